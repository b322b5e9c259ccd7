/*
 * Wraps a root cause, reusing an AplicacaoException root's message and details, else formatting
 * them from the action and the root's message.
 */
package br.zenrotec.core.exececao;

import java.io.Serializable;

public class ArquivoException extends AplicacaoException implements Serializable {

    public ArquivoException(Throwable root, String acao, String msgNegocio, String msgDetalhada) {
        super(root, acao, msgNegocio, msgDetalhada);
    }
    
}
