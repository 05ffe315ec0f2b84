/*
 * Adds list layout to Html.fromHtml output, which has no ul or li handling of its own: inside a
 * ul, each li gets a tab before it and a line break after it.
 */
package ch.valneza.i12app.ui.views.custom;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    /**
     * Holds "ul" while a ul is open and "" after it closes, so li tags outside a ul add nothing.
     */
    public String lastTag;

    @Override
    public void handleTag(final boolean opening, final String tag, Editable output,
                          final XMLReader xmlReader) {

        if ("ul".equals(tag)) {
            if (opening) {
                lastTag = tag;
            } else {
                lastTag = "";
            }
        } else if (tag.equals("li")) {
            handleListTag(output, opening);
        }
    }

    private void handleListTag(Editable output, boolean opening) {
        if ("ul".equals(lastTag) && !opening) {
            output.append("\n");
        } else if ("ul".equals(lastTag) && opening) {
            output.append("\t");
        }
    }
}
