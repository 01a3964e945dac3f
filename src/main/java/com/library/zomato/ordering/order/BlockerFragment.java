/*
 * Builds a blocking message from the fragment's arguments. newInstance stores the bundle,
 * onCreateView inflates the layout, and onViewCreated reads the "blocker_message" and
 * "support_email" keys and renders them into a single TextView.
 */
package com.library.zomato.ordering.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.order.helpers.MailtoSpan;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;

/**
 * The page a blocked user sees (ZFragmentContainerActivity with the "BlockerFragment" extra): the server's blocker
 * message followed by the support email, which opens a mail to support (MailtoSpan).
 */
public class BlockerFragment extends Fragment {

    public TextView blockerText;
    public Activity activity;

    public static BlockerFragment newInstance(Bundle arguments) {
        BlockerFragment fragment = new BlockerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.fragment_blocker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        blockerText = view.findViewById(ViewIds.blocker_text);
        // When there are no arguments, an empty bundle is used, so both strings fall back to empty
        // instead of failing.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String message = arguments.getString("blocker_message", "");
        String supportEmail = arguments.getString("support_email", "");
        SpannableStringBuilder text = new SpannableStringBuilder(message == null ? "" : message);
        if (!TextUtils.isEmpty(supportEmail)) {
            // A newline goes between message and email only when a message exists, so an email on
            // its own starts the text.
            if (text.length() > 0) {
                text.append("\n");
            }
            // For example, the message "Blocked" (7 chars) plus the newline gives start 8, so the
            // span runs from 8 to the end of the appended email.
            int start = text.length();
            text.append(supportEmail);
            text.setSpan(new MailtoSpan(this, supportEmail), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without this movement method, taps never reach the span, and the email would not
            // open a mail.
            blockerText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        blockerText.setText(text);
    }
}
