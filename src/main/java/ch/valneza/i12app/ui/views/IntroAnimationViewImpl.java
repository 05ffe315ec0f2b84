package ch.valneza.i12app.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.valneza.i12app.databinding.IntroAnimationItemLayoutBinding;
import ch.valneza.i12app.databinding.IntroAnimationViewBinding;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.presenters.interfaces.IntroAnimationViewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.misc.glide.ImageUtils;
import ch.valneza.i12app.ui.views.interfaces.IntroAnimationView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The edition's date and a progress bar while its preview images load, then the images paged
 * through one after another.
 */
public class IntroAnimationViewImpl extends FrameLayout implements IntroAnimationView {
    @Inject
    IntroAnimationViewPresenter presenter;

    private IntroAnimationViewBinding binding;

    public IntroAnimationViewImpl(Context context) {
        super(context);
    }

    public IntroAnimationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        binding = IntroAnimationViewBinding.bind(this);
        DaggerFragmentsViewComponent.builder().activityComponent(((MainActivity) getContext()).getActivityComponent()).fragmentViewModule(new FragmentViewModule()).build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public IntroAnimationViewPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onUpdateProgressBar(int progress) {
        binding.inAnProgressBar.setProgress(progress);
    }

    @Override
    public void onCompleteImagesLoad(int bitmapIndex) {
        binding.inAnProgressBar.setVisibility(GONE);
        binding.inAnCenterMessage.setVisibility(GONE);
        binding.inAnViewPager.setCurrentItem(bitmapIndex - 1, false);
    }

    @Override
    public void onChangePage(int pageNumber) {
        binding.inAnViewPager.setCurrentItem(pageNumber, true);
    }

    @Override
    public void setImagesURL(ArrayList<Feed> feeds) {
        binding.inAnViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return feeds == null ? 0 : feeds.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                IntroAnimationItemLayoutBinding item = IntroAnimationItemLayoutBinding.inflate(LayoutInflater.from(getContext()), container, true);
                ImageUtils.INSTANCE.loadArticleCropImage(item.inAnItPreviewImage, feeds.get(position));
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    @Override
    public void setDateString(String formatedDateStr) {
        binding.inAnCenterMessage.setText(formatedDateStr);
    }
}
