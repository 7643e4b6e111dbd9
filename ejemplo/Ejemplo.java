import com.midetra.commons.persistence.db.PostgreSQLManager;
import com.midetra.commons.persistence.db.def.DataBase;

import java.sql.Connection;
import java.sql.ResultSet;

/**
 * Ejemplo: lee los datos de la base de ejemplo.properties, pide la conexión a PostgreSQLManager e
 * imprime la versión del servidor.
 */
public class Ejemplo {

	public static void main(String[] args) throws Exception {
		DataBase db = new DataBase("ejemplo");
		try (Connection conn = new PostgreSQLManager().getConnection(db);
				ResultSet rs = conn.createStatement().executeQuery("SELECT version()")) {
			rs.next();
			System.out.println(rs.getString(1));
		}
	}
}
