/*
 * Tests the exception hierarchy's message format, "Não foi possível <acao>.\nCausa : <texto>", and
 * a details block that joins the cause's toString with the operation data. It checks that
 * re-wrapping across layers keeps the innermost message and details while each layer keeps its own
 * action. It also covers the simple constructors, and checks that an ArquivoException keeps its
 * message, details and action through Java serialization.
 */
package br.zenrotec.core.exececao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import org.junit.Test;

public class AplicacaoExceptionTest {

    /**
     * Expected details for persistencia(...): the cause's toString line, then the operation data
     * "INSERT cliente", with the exact spacing and trailing space the exceptions produce.
     */
    private static final String DETALHES_SQL = "Mensagem da exceção :\n java.sql.SQLException: chave duplicada \n"
            + "Dados da operação : \n INSERT cliente ";

    /**
     * Shared builder so that DETALHES_SQL matches in every test using it.
     */
    private PersistenciaException persistencia(SQLException sql) {
        return new PersistenciaException(sql, "gravar o cliente", PersistenciaException.ERRO_SQL, "INSERT cliente");
    }

    @Test
    public void envolveCausaTecnica() {
        SQLException sql = new SQLException("chave duplicada");
        PersistenciaException e = persistencia(sql);

        assertEquals("Não foi possível gravar o cliente.\nCausa : chave duplicada", e.getMessage());
        assertEquals(DETALHES_SQL, e.getDetalhes());
        // getLocalizedMessage returns the full details, not the short message.
        assertEquals(DETALHES_SQL, e.getLocalizedMessage());
        assertEquals("gravar o cliente", e.getAcao());
        // The cause is kept by identity, not copied.
        assertSame(sql, e.getCause());
    }

    @Test
    public void reenvolveEntreCamadasSemRepetirMensagem() {
        PersistenciaException p = persistencia(new SQLException("chave duplicada"));
        // The "ignorada" arguments are meant to have no effect; the assertions below show message
        // and details come from the wrapped exception.
        RepositorioException r = new RepositorioException(p, "salvar o cliente", "ignorada", "ignorada");
        NegocioException n = new NegocioException(r, "cadastrar o cliente", "ignorada", "ignorada");

        assertEquals("Não foi possível gravar o cliente.\nCausa : chave duplicada", n.getMessage());
        assertEquals(DETALHES_SQL, n.getDetalhes());
        // Each layer still reports its own action even though its message is inherited.
        assertEquals("salvar o cliente", r.getAcao());
        assertEquals("cadastrar o cliente", n.getAcao());
    }

    @Test
    public void regraDeNegocioSemCausa() {
        NegocioException e = new NegocioException("cadastrar o cliente", "nome obrigatório");
        assertEquals("Não foi possível cadastrar o cliente.\nCausa : nome obrigatório", e.getMessage());
        // With no cause the first part reads "null", and the reason text doubles as operation
        // data.
        assertEquals("Mensagem da exceção :\n null \nDados da operação : \n nome obrigatório ", e.getDetalhes());
        assertNull(e.getCause());

        // The three-argument form uses its third argument as operation data instead.
        e = new NegocioException("cadastrar o cliente", "nome obrigatório", "nome vazio");
        assertEquals("Mensagem da exceção :\n null \nDados da operação : \n nome vazio ", e.getDetalhes());
    }

    @Test
    public void formasSimples() {
        assertEquals("texto", new AplicacaoException("texto").getMessage());

        IOException io = new IOException("disco cheio");
        AplicacaoException e = new AplicacaoException(io);
        assertEquals("disco cheio", e.getMessage());
        assertEquals("disco cheio", e.getDetalhes());

        // Details follow the deepest cause: the RuntimeException "externa" wraps io, so "disco
        // cheio" is reported.
        e = new AplicacaoException("texto", new RuntimeException("externa", io));
        assertEquals("texto", e.getMessage());
        assertEquals("disco cheio", e.getDetalhes());
        assertEquals("disco cheio", new AplicacaoException("texto", io).getDetalhes());

        assertNull(new AplicacaoException().getMessage());
    }

    @Test
    public void arquivoSobreviveASerializacao() throws Exception {
        // "ignorada" never appears below because the cause's text supplies the message's Causa
        // part.
        ArquivoException original = new ArquivoException(new IOException("disco cheio"), "ler o arquivo",
                "ignorada", "dados.txt");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(original);
        }
        ArquivoException lida;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            lida = (ArquivoException) in.readObject();
        }

        // After readObject, message, details and action match what the original built.
        assertEquals("Não foi possível ler o arquivo.\nCausa : disco cheio", lida.getMessage());
        assertEquals("Mensagem da exceção :\n java.io.IOException: disco cheio \nDados da operação : \n dados.txt ",
                lida.getDetalhes());
        assertEquals("ler o arquivo", lida.getAcao());
    }
}
