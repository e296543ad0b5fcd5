/*
 * Gives typed access to the item_list_chat_user layout, whose fields come in two parallel groups
 * of six, one named with chat and one with chatSupport. Each group has a title TextView, an
 * ImageView, a LinearLayout, a text, a time text and a plain View. Callers get an instance from an
 * inflate overload or from bind on an existing root, and either way bind resolves all twelve
 * children by id before the constructor runs. If any one of them is missing, bind throws instead
 * of returning a partly filled binding.
 */
package net.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.selmevan.app.R;

public final class ItemListChatUserBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; this binding has no public field for the
     * root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chatSupportTitle;

    @NonNull
    public final TextView chatTitle;

    @NonNull
    public final ImageView imgChat;

    @NonNull
    public final ImageView imgChatSupport;

    @NonNull
    public final LinearLayout layoutChat;

    @NonNull
    public final LinearLayout layoutChatSupport;

    @NonNull
    public final TextView txtChat;

    @NonNull
    public final TextView txtChatSupport;

    @NonNull
    public final TextView txtTimeChat;

    @NonNull
    public final TextView txtTimeChatSupport;

    @NonNull
    public final View viewTxtChat;

    @NonNull
    public final View viewTxtChatSupport;

    private ItemListChatUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chatSupportTitle, @NonNull TextView chatTitle,
            @NonNull ImageView imgChat, @NonNull ImageView imgChatSupport,
            @NonNull LinearLayout layoutChat, @NonNull LinearLayout layoutChatSupport,
            @NonNull TextView txtChat, @NonNull TextView txtChatSupport,
            @NonNull TextView txtTimeChat, @NonNull TextView txtTimeChatSupport,
            @NonNull View viewTxtChat, @NonNull View viewTxtChatSupport) {
        this.rootView = rootView;
        this.chatSupportTitle = chatSupportTitle;
        this.chatTitle = chatTitle;
        this.imgChat = imgChat;
        this.imgChatSupport = imgChatSupport;
        this.layoutChat = layoutChat;
        this.layoutChatSupport = layoutChatSupport;
        this.txtChat = txtChat;
        this.txtChatSupport = txtChatSupport;
        this.txtTimeChat = txtTimeChat;
        this.txtTimeChatSupport = txtTimeChatSupport;
        this.viewTxtChat = viewTxtChat;
        this.viewTxtChatSupport = viewTxtChatSupport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListChatUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for when there is no container yet: the root is created without
        // parent-supplied layout parameters and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListChatUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching, so a given parent supplies only LayoutParams and
        // the explicit addView below does the attaching. Passing attachToParent true with a null
        // parent throws on addView.
        View root = inflater.inflate(R.layout.item_list_chat_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListChatUserBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup jumps past the return to the throw. Because id is
        // assigned just before each lookup, it always names the view that was missing.
        missingId: {
            id = R.id.chat_support_title;
            // findChildViewById searches the views below the root and returns null when none has
            // the id. The generic result is narrowed to TextView at this assignment, so a view of
            // another type under this id throws ClassCastException here.
            TextView chatSupportTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatSupportTitle == null) {
                break missingId;
            }

            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatTitle == null) {
                break missingId;
            }

            id = R.id.img_chat;
            ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
            if (imgChat == null) {
                break missingId;
            }

            id = R.id.img_chat_support;
            ImageView imgChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (imgChatSupport == null) {
                break missingId;
            }

            id = R.id.layout_chat;
            LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layout_chat_support;
            LinearLayout layoutChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (layoutChatSupport == null) {
                break missingId;
            }

            id = R.id.txt_chat;
            TextView txtChat = ViewBindings.findChildViewById(rootView, id);
            if (txtChat == null) {
                break missingId;
            }

            id = R.id.txt_chat_support;
            TextView txtChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (txtChatSupport == null) {
                break missingId;
            }

            id = R.id.txt_time_chat;
            TextView txtTimeChat = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeChat == null) {
                break missingId;
            }

            id = R.id.txt_time_chat_support;
            TextView txtTimeChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeChatSupport == null) {
                break missingId;
            }

            id = R.id.view_txt_chat;
            View viewTxtChat = ViewBindings.findChildViewById(rootView, id);
            if (viewTxtChat == null) {
                break missingId;
            }

            id = R.id.view_txt_chat_support;
            View viewTxtChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (viewTxtChatSupport == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a root of any other type throws
            // ClassCastException after all twelve lookups have succeeded.
            return new ItemListChatUserBinding((ConstraintLayout) rootView, chatSupportTitle,
                    chatTitle, imgChat, imgChatSupport, layoutChat, layoutChatSupport, txtChat,
                    txtChatSupport, txtTimeChat, txtTimeChatSupport, viewTxtChat,
                    viewTxtChatSupport);
        }
        // Example: with chat_title absent but chat_support_title present, the first check passes
        // and the second breaks out with id equal to R.id.chat_title. The message then ends with
        // that entry's full resource name, of the form package:id/chat_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
