/*
 * Subtype of AplicacaoException built either around a root cause or from action and message text
 * alone, every constructor delegating message formatting to the parent.
 */
package br.zenrotec.core.exececao;

import java.io.Serializable;

public class NegocioException extends AplicacaoException implements Serializable {

    public NegocioException(Throwable root, String acao, String msgNegocio, String msgDetalhada) {
        super(root, acao, msgNegocio, msgDetalhada);
    }

    /**
     * Passes msgNegocio again as the detailed text, so the formatted details include it too.
     */
    public NegocioException(String acao, String msgNegocio) {
        super(acao, msgNegocio, msgNegocio);
    }

    public NegocioException(String acao, String msgNegocio, String msgDetalhada) {
        super(acao, msgNegocio, msgDetalhada);
    }
}
