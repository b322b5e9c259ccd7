/*
 * Simulates a failed insert that raises a SQLException, wraps it in a PersistenciaException, then
 * re-wraps that as a RepositorioException one layer up. Separately, a validation failure raises a
 * NegocioException that has no cause. main catches each exception and hands it to mostrar, which
 * prints the class name, action, message and details.
 */
import br.zenrotec.core.exececao.AplicacaoException;
import br.zenrotec.core.exececao.NegocioException;
import br.zenrotec.core.exececao.PersistenciaException;
import br.zenrotec.core.exececao.RepositorioException;
import java.sql.SQLException;

public class Exemplo {

    static void gravarCliente(String nome) throws PersistenciaException {
        try {
            // Thrown unconditionally to simulate a failing insert, so gravarCliente never returns
            // normally.
            throw new SQLException("duplicate key value violates unique constraint \"cliente_pk\"");
        } catch (SQLException e) {
            // The SQL text with the bound name is passed as operation data, so the details show
            // which statement failed.
            throw new PersistenciaException(e, "gravar o cliente", PersistenciaException.ERRO_SQL,
                    "INSERT INTO cliente (nome) VALUES (?) com nome = " + nome);
        }
    }

    static void salvarCliente(String nome) throws RepositorioException {
        try {
            gravarCliente(nome);
        } catch (PersistenciaException e) {
            // The test shows that when another of these exceptions is wrapped, message and details
            // come from it, so these two arguments only repeat what is kept anyway.
            throw new RepositorioException(e, "salvar o cliente", e.getMessage(), e.getDetalhes());
        }
    }

    static void cadastrarCliente(String nome) throws NegocioException {
        // Only the empty string is rejected; a null name would throw NullPointerException from
        // isEmpty, and a valid name does nothing.
        if (nome.isEmpty()) {
            throw new NegocioException("cadastrar o cliente", "o nome é obrigatório");
        }
    }

    static void mostrar(AplicacaoException e) {
        System.out.println(e.getClass().getSimpleName() + " (acao: " + e.getAcao() + ")");
        System.out.println(e.getMessage());
        System.out.println(e.getDetalhes());
        System.out.println();
    }

    public static void main(String[] args) {
        try {
            salvarCliente("Maria");
        } catch (RepositorioException e) {
            mostrar(e);
        }
        try {
            cadastrarCliente("");
        } catch (NegocioException e) {
            mostrar(e);
        }
    }
}
