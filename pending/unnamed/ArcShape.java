/*
 * Subclass of iza whose a method makes two calls on a k0h path, both scaled by height times width
 * and driven by startAngle.
 */
package unnamed;

public class ArcShape extends iza {
    public float fraction = -1.0f;

    @Override
    public void a(k0h shapePath, float startAngle, float width, float height) {
        shapePath.o(0.0f, height * width, 180.0f, 180.0f - startAngle);
        double sinAngle = Math.sin(Math.toRadians(startAngle));
        double h = height;
        double w = width;
        // The point is (sin θ, cos θ) multiplied by height·width, with θ = startAngle, since
        // sin(90° − θ) equals cos θ. For θ = 30 and height·width = 2 it is (1, 1.732).
        double lineX = sinAngle * h * w;
        double lineY = Math.sin(Math.toRadians(90.0f - startAngle)) * h * w;
        shapePath.m((float) lineX, (float) lineY);
    }
}
