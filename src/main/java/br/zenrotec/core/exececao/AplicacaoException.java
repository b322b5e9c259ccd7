package br.zenrotec.core.exececao;

import java.io.Serializable;

public class AplicacaoException extends Exception implements Serializable {

    protected String mensagem;
    protected String detalhes;
    protected String acao;
    private static final String MESSAGE_FORMAT = "Não foi possível %s.\nCausa : %s";
    private static final String LOCALIZED_MESSAGE_FORMAT = "Mensagem da exceção :\n %s \nDados da operação : \n %s ";

    /**
     * @param root
     */
    public AplicacaoException(Throwable root) {
        super(root);
        this.mensagem = root.getMessage();
        this.detalhes = root.getLocalizedMessage();
    }

    /**
     * @param message
     */
    public AplicacaoException(String message, Throwable cause) {
        super(message, cause);
        mensagem = message;
        detalhes = cause.getCause() != null ? cause.getCause().getMessage() : cause.getMessage();

    }

    /**
     * @param msg
     */
    public AplicacaoException(String msg) {
        this.mensagem = msg;
    }

    public AplicacaoException() {
        super();
    }

    /**
     * Quebra a exceção acima para expor os detalhes para outro nível- um
     * encapsulamento mais "rico"
     *
     * @param root
     */
    public AplicacaoException(Throwable root, String acao, String msgNegocio, String msgDetalhada) {
        super(root);
        // An already wrapped AplicacaoException keeps its own message and details, so nesting
        // never adds a second "Não foi possível" prefix; msgDetalhada goes unused here.
        if (root instanceof AplicacaoException) {
            this.mensagem = root.getMessage();
            this.detalhes = ((AplicacaoException) root).getDetalhes();
            this.acao = acao;
        } else {
            // The cause's own message fills the "Causa" slot, so msgNegocio is not used on this
            // path.
            formatarMensagem(acao, root.getMessage(), msgDetalhada);
        }
    }

    /**
     * Quebra a exceção acima para expor os detalhes para outro nível- um
     * encapsulamento mais "rico"
     *
     * @param acao
     * @param msgNegocio
     * @param msgDetalhada
     */
    public AplicacaoException(String acao, String msgNegocio, String msgDetalhada) {
        this.formatarMensagem(acao, msgNegocio, msgDetalhada);
    }

    private void formatarMensagem(String acao, String msgNegocio, String msgDetalhada) {
        // For example, acao "salvar" and msgNegocio "x" give "Não foi possível salvar.\nCausa :
        // x".
        this.mensagem = String.format(MESSAGE_FORMAT, acao, msgNegocio);
        // super.getMessage() reads Throwable's detail message: root.toString() after super(root),
        // and null when no cause was given.
        this.detalhes = String.format(LOCALIZED_MESSAGE_FORMAT, super.getMessage(), msgDetalhada);
        this.acao = acao;
    }

    /**
     * Returns mensagem instead of the Throwable detail message, so it is null after the
     * no-argument constructor.
     */
    @Override
    public String getMessage() {
        return mensagem;
    }

    @Override
    public String getLocalizedMessage() {
        return detalhes;
    }

    /**
     * @return the detalhes
     */
    public String getDetalhes() {
        return detalhes;
    }

    /**
     * @param detalhes the detalhes to set
     */
    public void setDetalhes(String detalhes) {
        this.detalhes = detalhes;
    }

    /**
     * @return the mensagem
     */
    public String getMensagem() {
        return mensagem;
    }

    /**
     * @param mensagem the mensagem to set
     */
    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    /**
     * @return the acao
     */
    public String getAcao() {
        return acao;
    }

    /**
     * @param acao the acao to set
     */
    public void setAcao(String acao) {
        this.acao = acao;
    }
}
