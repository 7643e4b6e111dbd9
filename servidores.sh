#!/usr/bin/env bash
# Instala (si faltan) y arranca en 127.0.0.1 los servidores de prueba: PostgreSQL en el puerto 15432
# y MariaDB (en lugar de MySQL) en el 13306, cada uno con el usuario "prueba", clave "prueba" y la
# base "prueba". Se corre como root; los servidores que ya responden se dejan como están.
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
mkdir -p "$BASE/pgrun"
chmod 755 "$BASE"
chown postgres "$BASE/pgrun"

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
	nuevo=""
	if [ ! -d "$PG" ]; then
		mkdir -p "$PG"
		chown postgres "$PG"
		runuser -u postgres -- "$PGBIN/initdb" -D "$PG" -U postgres --auth-local=trust --auth-host=scram-sha-256 >/dev/null
		nuevo=1
	fi
	runuser -u postgres -- "$PGBIN/pg_ctl" -D "$PG" -l "$BASE/pgrun/pg.log" \
		-o "-p 15432 -k $BASE/pgrun -c listen_addresses=127.0.0.1" start >/dev/null
	esperar "$PGBIN/pg_isready" -h 127.0.0.1 -p 15432
	if [ -n "$nuevo" ]; then
		runuser -u postgres -- psql -q -h "$BASE/pgrun" -p 15432 -U postgres \
			-c "CREATE ROLE prueba LOGIN PASSWORD 'prueba'" -c "CREATE DATABASE prueba OWNER prueba"
	fi
fi

# MariaDB
if ! mariadb-admin --socket="$MY/mysqld.sock" -uroot ping >/dev/null 2>&1; then
	nuevo=""
	if [ ! -d "$MY" ]; then
		mariadb-install-db --skip-test-db --user=mysql --datadir="$MY" >>"$BASE/mysql.log" 2>&1
		nuevo=1
	fi
	setsid mariadbd --user=mysql --datadir="$MY" --bind-address=127.0.0.1 --port=13306 \
		--socket="$MY/mysqld.sock" >>"$BASE/mysql.log" 2>&1 < /dev/null &
	esperar mariadb-admin --socket="$MY/mysqld.sock" -uroot ping
	if [ -n "$nuevo" ]; then
		mariadb --socket="$MY/mysqld.sock" -uroot -e "CREATE DATABASE prueba;
			CREATE USER 'prueba'@'%' IDENTIFIED BY 'prueba'; GRANT ALL ON prueba.* TO 'prueba'@'%';"
	fi
fi
