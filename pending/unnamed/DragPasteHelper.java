/*
 * Routes drops and paste actions into ViewCompat.performReceiveContent, so a view's content
 * receiver handles them. It acts only below SDK level 31 and only for views that declare
 * receivable MIME types. handleDrop finds the hosting Activity with findActivity and hands off to
 * DropHandler, which requests drag permissions before passing the clip on. handlePaste reads the
 * primary clip from the clipboard service.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragPasteHelper {

    public static boolean handleDrop(View view, DragEvent dragEvent) {
        // Returns false for a drag that carries local state and for a view that declares no
        // receivable MIME types.
        if (Build.VERSION.SDK_INT >= 31 || dragEvent.getLocalState() != null || ViewCompat.getOnReceiveContentMimeTypes(view) == null) {
            return false;
        }
        Activity findActivity = findActivity(view);
        if (findActivity == null) {
            new StringBuilder().append("Can't handle drop: no activity: view=").append(view);
            return false;
        } else if (dragEvent.getAction() == 1) {
            return !(view instanceof TextView);
        } else {
            if (dragEvent.getAction() == 3) {
                if (view instanceof TextView) {
                    return DropHandler.handleDropOnTextView(dragEvent, (TextView) view, findActivity);
                }
                return DropHandler.handleDropOnView(dragEvent, view, findActivity);
            }
            return false;
        }
    }

    public static boolean handlePaste(TextView textView, int id) {
        if (Build.VERSION.SDK_INT >= 31 || ViewCompat.getOnReceiveContentMimeTypes(textView) == null) {
            return false;
        }
        // Only these two ids are handled; for 16908337 the builder gets flag 1, and for 16908322
        // it gets flag 0.
        if (id != 16908322 && id != 16908337) {
            return false;
        }
        ClipboardManager clipboardManager = (ClipboardManager) textView.getContext().getSystemService("clipboard");
        ClipData primaryClip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            int i = id != 16908322 ? 1 : 0;
            ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(primaryClip, 1);
            builder.setFlags(i);
            ViewCompat.performReceiveContent(textView, builder.build());
        }
        // Returns true once the id matched, even when the clipboard is empty and nothing was
        // delivered.
        return true;
    }

    public static Activity findActivity(View view) {
        // Unwraps ContextWrapper layers through getBaseContext until an Activity appears; a
        // context that is not a wrapper ends the walk with null.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return null;
    }

    public static abstract class DropHandler {

        public static boolean handleDropOnTextView(DragEvent dragEvent, TextView textView, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
            // The batch edit groups the cursor move and the insertion, and the catch ends it
            // before rethrowing, so a failure cannot leave it open.
            textView.beginBatchEdit();
            try {
                // Places a collapsed selection at the character offset under the drop point; text
                // that is not Spannable throws ClassCastException here.
                Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
                ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
                textView.endBatchEdit();
                return true;
            } catch (Throwable th) {
                textView.endBatchEdit();
                throw th;
            }
        }

        public static boolean handleDropOnView(DragEvent dragEvent, View view, Activity activity) {
            activity.requestDragAndDropPermissions(dragEvent);
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
            return true;
        }
    }
}
