/*
 * Base for subscription screens: injects an AboBasePresenter, binds the shared red-square header
 * and wires an optional done button. onViewCreated hides the bottom label, writes "12" into the
 * square and sizes the square through setRedSquareType, which subclasses may override.
 * typefaceUtils is set here, so subclasses can use it after calling super.onViewCreated.
 */
package ch.valneza.i12app.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.DaggerFragmentsViewComponent;
import ch.valneza.i12app.di.modules.FragmentViewModule;
import ch.valneza.i12app.presenters.interfaces.AboBasePresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.utils.RedSquareUtils;
import ch.valneza.i12app.utils.TypefaceUtils;

import javax.inject.Inject;

public class AboBaseFragment extends Fragment {

    @Inject
    AboBasePresenter presenter;

    @BindView(R.id.ssl_tv_storyNumber)
    TextView storyNumber;
    @BindView(R.id.ssl_tv_bottomLabel)
    TextView bottomTitle;
    @BindView(R.id.ssl_rl_redSquare)
    RelativeLayout redSquare;

    protected TypefaceUtils typefaceUtils;
    Button done;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate, before any view exists, so presenter is set before
        // donePressed can be clicked. A host that is not a MainActivity makes the cast throw.
        DaggerFragmentsViewComponent.builder()
                .activityComponent(((MainActivity) getActivity()).getActivityComponent())
                .fragmentViewModule(new FragmentViewModule())
                .build()
                .inject(this);
    }

    /**
     * @param view               get view element
     * @param savedInstanceState saved instance
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        typefaceUtils = TypefaceUtils.getInstance();
        // The done button is optional in the layouts
        done = view.findViewById(R.id.abo_bv_done);
        if (done != null) {
            // A click goes through donePressed to presenter.onDoneClick.
            done.setOnClickListener(v -> donePressed());
        }

        bottomTitle.setVisibility(View.GONE);
        RedSquareUtils.setNumberText(storyNumber, "12");
        setRedSquareType();
    }

    /**
     * Override point for subclasses; the default sizes the square for the subscription layout.
     */
    protected void setRedSquareType() {
        RedSquareUtils.setupRedSquareSizeForAbo(redSquare);
    }

    public void donePressed() {
        presenter.onDoneClick();
    }
}
