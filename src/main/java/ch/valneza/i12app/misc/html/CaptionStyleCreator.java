/*
 * Rewrites article HTML so that the caption paragraph after each video-type inline element is
 * wrapped in legend divs. The public entry threads the content string through a per-element pass,
 * in list order. Each pass builds the element's marker comment, finds the first place where that
 * marker is followed directly by a paragraph, and swaps the paragraph's text for styled markup. An
 * element that is null, has no id, is not a video kind, or whose marker does not occur leaves the
 * content unchanged.
 */
package ch.valneza.i12app.misc.html;

import ch.valneza.i12app.entities.EmbeddedElement;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.helpers.Strings;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CaptionStyleCreator {

    /**
     * Each pass works on the output of the one before, so earlier wraps are kept; a null list
     * throws on iteration.
     */
    public static String applyCustomStyleToInlineVideoElements(String content, List<EmbeddedElement> embeddedElements) {
        for (EmbeddedElement element : embeddedElements) {
            content = applyCaptionStyleToInlineVideoElement(content, element);
        }
        return content;
    }

    private static String applyCaptionStyleToInlineVideoElement(String content, EmbeddedElement element) {
        // The null and empty-id checks run before the element is used to build its marker.
        if (element == null || !Strings.isNotEmpty(element.id) || !isVideoInlineElement(element)) {
            return content;
        }

        String inlineElementTag = String.format("<!--{{inline_element('%s')}}-->", element.id);

        // The formatted marker always contains literal text and so is never empty; in practice
        // only the contains check can reject here.
        if (!Strings.isNotEmpty(inlineElementTag) || !content.contains(inlineElementTag)) {
            return content;
        }

        try {
            // Quoting makes the marker's braces, parentheses and quotes literal, and <p> must
            // follow the marker directly with no whitespace. The lazy group stops at the first
            // </p>, so for marker<p>Clip</p> the caption is Clip. Without DOTALL the dot skips
            // line breaks, so a caption that spans lines is not matched.
            String regex = Pattern.quote(String.format("%s<p>", inlineElementTag)) + "(.*?)" + Pattern.quote("</p>");
            Matcher inlineElementTagMatcher = Pattern.compile(regex).matcher(content);

            // Only the first occurrence is rewritten, even if the marker appears more than once.
            if (inlineElementTagMatcher.find()) {
                String caption = inlineElementTagMatcher.group(1);
                if (Strings.isNotEmpty(caption)) {

                    String captionNewTag = String.format(
                            "<div class=\"buttonLegend\" style=\"margin-top:-6px;\"><div class=\"imageLegend\">%s</div></div>",
                            caption);
                    // The caption is replaced at the position where it was matched. The enclosing <p>
                    // and </p> remain, so the new div sits inside the paragraph.
                    content = content.substring(0, inlineElementTagMatcher.start(1)) + captionNewTag + content.substring(inlineElementTagMatcher.end(1));
                }
            }
        } catch (PatternSyntaxException e) {
            // If the pattern fails to compile, the stack trace is logged and the content is
            // returned as it was.
            L.printCurrentStackTrace();
        }

        return content;
    }

    private static boolean isVideoInlineElement(EmbeddedElement element) {
        if (element == null) return false;
        // Video box types match directly, and iframes count only with a youtube class (exact case)
        // or the external player class (any case) whose URL contains the player host.
        return "livevideo".equals(element.boxType)
                || "youtube".equals(element.boxType)
                || "video".equals(element.boxType)
                || ("iframe".equals(element.boxType) && "youtube".equals(element.iframeClassName))
                || ("iframe".equals(element.boxType) && "externalnniframe".equalsIgnoreCase(element.iframeClassName) && Strings.checkNull(element.iframeUrl).contains("player.newsnetz.tv"));
    }
}
