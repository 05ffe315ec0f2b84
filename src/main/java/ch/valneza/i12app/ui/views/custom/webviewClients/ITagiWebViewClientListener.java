/*
 * Callbacks for a web view client to report a URL to open or a linked-article click.
 */
package ch.valneza.i12app.ui.views.custom.webviewClients;

public interface ITagiWebViewClientListener {
    void onOpenUrl(String url);

    void onLinkedArticleClick(String articleId, String articleUrl);

}
