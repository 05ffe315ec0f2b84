/*
 * Holds the views of one bookmark row: the image, title, author and lead. get() returns the holder
 * cached in the view's tag, or builds one. Building binds the views, sets the typefaces and
 * enables subpixel text, which happens once per view. Callers fill in the content through the
 * public fields.
 */
package ch.valneza.i12app.ui.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.views.custom.ArticleFocusImageView;
import ch.valneza.i12app.utils.TypefaceUtils;

public final class BookmarkHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.bookmarkImage)
  public ArticleFocusImageView bookmarkImage;
  @BindView(R.id.bookmarkTitle)
  public TextView bookmarkTitle;
  @BindView(R.id.bookmarkAuthor)
  public TextView bookmarkAuthor;
  @BindView(R.id.bookmarkLead)
  public TextView bookmarkLead;

  private BookmarkHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);

    TypefaceUtils typefaceUtils = TypefaceUtils.getInstance();

    bookmarkAuthor.setTypeface(typefaceUtils.getJostLight());
    bookmarkLead.setTypeface(typefaceUtils.getJostRegular());
    bookmarkTitle.setTypeface(typefaceUtils.getRobotoBold());

    // Enables subpixel text positioning on each label's Paint for finer glyph placement.
    bookmarkAuthor.getPaint().setSubpixelText(true);
    bookmarkLead.getPaint().setSubpixelText(true);
    bookmarkTitle.getPaint().setSubpixelText(true);

    // Lets get() find this holder on the same view instead of rebinding and restyling it.
    v.setTag(this);
  }

  /**
   * A tag of any other type, or null, leads to a new holder that overwrites the tag.
   */
  public static BookmarkHolder get(View v) {
    Object object = v.getTag();

    if (object instanceof BookmarkHolder) {
      return (BookmarkHolder) object;
    }

    return new BookmarkHolder(v);
  }
}
