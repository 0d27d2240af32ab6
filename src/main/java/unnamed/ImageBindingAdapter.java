package unnamed;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * The binding adapter that shows an image address (an avatar or an icon) in an ImageView. A null
 * address clears the view.
 */
public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void setImage(ImageView view, String url) {
        if (url == null) {
            // Clears at once, with no request, so a reused view drops its old image.
            view.setImageDrawable(null);
            return;
        }
        ImageRequest request = new ImageRequest.Builder(view.getContext()).data(url).target(view).build();
        // Coil loads asynchronously and sets the result on the view.
        Coil.imageLoader(view.getContext()).enqueue(request);
    }

    public static void loadImage(ImageView view, String url) {
        setImage(view, url);
    }
}
