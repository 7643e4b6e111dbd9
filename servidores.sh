#!/usr/bin/env bash
# Instala (si faltan) y arranca en 127.0.0.1 los servidores de prueba: PostgreSQL en el puerto 15432
# y MariaDB (en lugar de MySQL) en el 13306, cada uno con el usuario "prueba", clave "prueba" y la
# base "prueba". Se corre como root; los servidores que ya responden se dejan como están, y los que
# no responden se crean de cero (lo que dejó una corrida anterior, como un postmaster.pid, se borra).
set -e
BASE=/var/tmp/commons-bd
PG=$BASE/pg
MY=$BASE/mysql

faltan=""
ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1 || faltan="postgresql"
command -v mariadbd >/dev/null || faltan="$faltan mariadb-server"
if [ -n "$faltan" ]; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q $faltan
fi
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
mkdir -p "$BASE"
chmod 755 "$BASE"

esperar() {
	for i in $(seq 60); do
		"$@" >/dev/null 2>&1 && return 0
		sleep 1
	done
	echo "No responde: $*" >&2
	return 1
}

# PostgreSQL
if ! "$PGBIN/pg_isready" -q -h 127.0.0.1 -p 15432; then
	rm -rf "$PG" "$BASE/pgrun"
	mkdir -p "$PG" "$BASE/pgrun"
	chown postgres "$PG" "$BASE/pgrun"
	runuser -u postgres -- "$PGBIN/initdb" -D "$PG" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
	runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PG" -l "$BASE/pgrun/pg.log" \
		-o "-p 15432 -k $BASE/pgrun -c listen_addresses=127.0.0.1" start >/dev/null
	esperar "$PGBIN/pg_isready" -h 127.0.0.1 -p 15432
	runuser -u postgres -- psql -q -h "$BASE/pgrun" -p 15432 -U postgres \
		-c "CREATE ROLE prueba LOGIN PASSWORD 'prueba'" -c "CREATE DATABASE prueba OWNER prueba"
fi

# MariaDB
if ! mariadb-admin --socket="$MY/mysqld.sock" -uroot ping >/dev/null 2>&1; then
	rm -rf "$MY"
	mariadb-install-db --skip-test-db --user=mysql --datadir="$MY" >>"$BASE/mysql.log" 2>&1
	setsid mariadbd --user=mysql --datadir="$MY" --bind-address=127.0.0.1 --port=13306 \
		--socket="$MY/mysqld.sock" >>"$BASE/mysql.log" 2>&1 < /dev/null &
	esperar mariadb-admin --socket="$MY/mysqld.sock" -uroot ping
	mariadb --socket="$MY/mysqld.sock" -uroot -e "CREATE DATABASE prueba;
		CREATE USER 'prueba'@'%' IDENTIFIED BY 'prueba'; GRANT ALL ON prueba.* TO 'prueba'@'%';"
fi
