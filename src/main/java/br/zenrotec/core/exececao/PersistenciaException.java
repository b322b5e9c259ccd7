/*
 * Wraps a root cause through the parent's four-argument constructor and exposes a public SQL error
 * text.
 */
package br.zenrotec.core.exececao;

public class PersistenciaException extends AplicacaoException {

    public static final String ERRO_SQL = "Erro de comando SQL";
    
    public PersistenciaException(Throwable root, String acao, String msgNegocio, String msgDetalhada) {
        super(root, acao, msgNegocio, msgDetalhada);
    }
    
}
