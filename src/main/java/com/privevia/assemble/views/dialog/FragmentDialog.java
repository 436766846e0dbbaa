/*
 * Shows an alert as a DialogFragment so it follows the fragment lifecycle. The Serializable
 * Builder gathers title, message and up to two labelled buttons with listeners, and create()
 * stores the builder itself in the fragment's arguments. onCreate copies those values into fields
 * and clears the arguments; onCreateView picks the content layout by whether there is a title and
 * the button layout by how many listeners are set; onViewCreated fills the texts and wires the
 * clicks. Clicks report this class's own button codes and leave dismissing to the listener.
 */
package com.privevia.assemble.views.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.privevia.assemble.R;

import java.io.Serializable;

/**
 * 基于Fragment的对话框
 * 能够保证支持生命周期、数据传递与交互的一致性
 *
 */
public class FragmentDialog extends DialogFragment {
    public static final String TAG = FragmentDialog.class.getName();

    private String mNegativeText;
    private String mPositiveText;
    private String mTitle;
    private String mMessage;

        private View mContentView;            // Result view of a onCreateView method call.

        private ViewStub mContentViewStub;
        private ViewStub mButtonsViewStub;

        private TextView mTitleTextView;
        private TextView mMessageTextView;

        private Button mPositiveButton;
        private Button mNegativeButton;

    private OnClickListener mPositiveListener;
    private OnClickListener mNegativeListener;

    /**
     * These codes are separate from DialogInterface, where the positive button is -1; here -1
     * means negative, so the two sets must not be mixed.
     */
    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = -1;

    // Simple container object for represent dialog properties.
    public static class Builder implements Serializable {

        String title;
        String message;

        String positiveText;
        /**
         * A button is drawn only when its listener is set; a label alone does not add it.
         */
        OnClickListener positiveListener;

        String negativeText;
        OnClickListener negativeListener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * The key must match the one onCreate reads back.
         */
        public FragmentDialog create() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("builder", this);
            final FragmentDialog fragment = new FragmentDialog();
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Arguments are expected from create(); a FragmentDialog made with new and no arguments
        // throws here.
        Builder builder = (Builder) getArguments().getSerializable("builder");

        if (builder != null) {

            mTitle = builder.title;
            mMessage = builder.message;

            mPositiveText = builder.positiveText;
            mPositiveListener = builder.positiveListener;

            mNegativeText = builder.negativeText;
            mNegativeListener = builder.negativeListener;
        }

        // Once cleared, an instance recreated from saved state finds no builder, so its fields
        // stay null and it shows no title, message or buttons.
        getArguments().clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {

        // Requested here because onCreateView runs before the dialog gets its content view, while
        // window features can still be changed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        mContentView = inflater.inflate(R.layout.bm_fragment_dialog_layout, null);

            mContentViewStub = mContentView.findViewById(R.id.content_view_stub);
            mButtonsViewStub = mContentView.findViewById(R.id.buttons_view_stub);

            int contentViewResource = R.layout.bm_fragment_dialog_content_layout;

            // A null or empty title switches to the content layout without a title holder.
            if (TextUtils.isEmpty(mTitle)) contentViewResource = R.layout.bm_fragment_dialog_content_no_title_layout; // Without title holder.

            mContentViewStub.setLayoutResource(contentViewResource);

            int buttonsViewResource = 0;

                // Example: both listeners set gives the pair layout, one gives the single-button
                // layout, and none leaves the stub with whatever layout it declares itself.
                if ((mPositiveListener != null) && (mNegativeListener != null)) buttonsViewResource = R.layout.bm_fragment_dialog_pair_buttons_layout;
                else if ((mPositiveListener != null) || (mNegativeListener != null)) buttonsViewResource = R.layout.bm_fragment_dialog_single_button_layout;

            if (buttonsViewResource != 0) mButtonsViewStub.setLayoutResource(buttonsViewResource);

            // ViewStub.inflate replaces the stub in the hierarchy and returns the inflated root,
            // which is searched for the views below.
            View dialogContentView = mContentViewStub.inflate();

                mTitleTextView = dialogContentView.findViewById(R.id.title_text_view);
                mMessageTextView = dialogContentView.findViewById(R.id.message_text_view);

            View dialogButtonsView = mButtonsViewStub.inflate();

                mPositiveButton = dialogButtonsView.findViewById(R.id.positive_button);
                // Either button can be null depending on which layout was inflated, so
                // onViewCreated checks before using them.
                mNegativeButton = dialogButtonsView.findViewById(R.id.negative_button);

        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // mTitleTextView is used only with a non-empty title, the case in which the titled content
        // layout was chosen.
        if (!TextUtils.isEmpty(mTitle)) mTitleTextView.setText(mTitle);
        if (!TextUtils.isEmpty(mMessage))
        mMessageTextView.setText(mMessage);

        if ((mPositiveListener != null) && (mPositiveButton != null)) {

            mPositiveButton.setText(mPositiveText);
            mPositiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mPositiveListener.onClick(FragmentDialog.this, BUTTON_POSITIVE);
                }
            });
        }

        if ((mNegativeListener != null) && (mNegativeButton != null)) {

            mNegativeButton.setText(mNegativeText);
            mNegativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mNegativeListener.onClick(FragmentDialog.this, BUTTON_NEGATIVE);
                }
            });
        }
    }

    /**
     * Listeners receive the FragmentDialog itself rather than a DialogInterface, so they can call
     * dismiss() on it.
     */
    public interface OnClickListener {
        /**
         * This method will be called when a button click event detected with
         * corresponding button code (BUTTON_NEGATIVE or BUTTON_POSITIVE)
         *
         * @param dialog {@link FragmentDialog} instance.
         * @param button Corresponding button code.
         */
        void onClick(FragmentDialog dialog,
                     int button
        );
    }
}
