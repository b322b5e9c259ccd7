/*
 * Wraps a root cause, handing action and message text to AplicacaoException for formatting.
 */
package br.zenrotec.core.exececao;

public class RepositorioException extends AplicacaoException {

    public RepositorioException(Throwable root, String acao, String msgNegocio, String msgDetalhada) {
        super(root, acao, msgNegocio, msgDetalhada);
    }
    
}
