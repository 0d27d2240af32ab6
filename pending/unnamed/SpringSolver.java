/*
 * Estimates how long a damped spring with a given start displacement and velocity needs to settle
 * within a threshold of rest, in milliseconds. springDurationMillis derives the two characteristic
 * roots and estimateDurationMillis picks the over-, under- or critically damped solver by damping
 * ratio. Solvers return seconds; two of them refine a closed-form guess with Newton's method.
 */
package unnamed;

public abstract class SpringSolver {
    /**
     * Models x(t) = b·e^(r1·t) + d·e^(r2·t), with coefficients chosen so x(0) = x0 and x'(0) = v0;
     * only the real parts of the roots are used.
     */
    public static final double solveOverDamped(ComplexNumber root1, ComplexNumber root2, double x0, double v0, double threshold) {
        double r1 = root1.getReal();
        double r2 = root2.getReal();
        double div = r1 - r2;
        double d = ((r1 * x0) - v0) / div;
        double b = x0 - d;
        double a = Math.abs(threshold / b);
        double du = Math.abs(threshold / d);
        // Time for each term alone to shrink to the threshold; a zero coefficient makes its
        // estimate non-finite, so that one is dropped, otherwise the later time is kept.
        double tDecay = Math.log(a) / r1;
        double tDecay2 = Math.log(du) / r2;
        double tGuess = (Double.isInfinite(tDecay) || Double.isNaN(tDecay)) ? tDecay2 : (Double.isInfinite(tDecay2) || Double.isNaN(tDecay2)) ? tDecay : Math.max(tDecay, tDecay2);
        double a2 = ((-d) * r2) * r2;
        double b2 = b * r1;
        // Time where x'(t) = 0; NaN or a non-positive value means no turning point after release.
        double tExtremum = Math.log(b2 / ((-d) * r2)) / (r2 - r1);
        // Negating the threshold makes Newton solve x(t) = threshold, approaching from above, as
        // with no turning point or an overshoot within the threshold; otherwise it solves x(t) =
        // -threshold.
        if (Double.isNaN(tExtremum) || tExtremum <= 0.0d) {
            threshold = -threshold;
        } else if (tExtremum > 0.0d && (-dualExponentialSum(b, r1, tExtremum, d, r2)) < threshold) {
            if (d > 0.0d && b < 0.0d) {
                tGuess = 0.0d;
            }
            threshold = -threshold;
        } else {
            // A deep overshoot starts Newton at the inflection point, where x''(t) = 0.
            tGuess = Math.log(a2 / (b2 * r1)) / div;
        }
        // A slope under 1e-4 would make the Newton step divide by almost zero, so the guess is
        // returned as is.
        if (Math.abs((b * r1 * Math.exp(r1 * tGuess)) + (d * r2 * Math.exp(r2 * tGuess))) < 1.0E-4d) {
            return tGuess;
        }
        // Refine the estimate with Newton's method.
        double t = tGuess;
        double tChange = Double.MAX_VALUE;
        int i = 0;
        while (tChange > 0.001d && i < 100) {
            i++;
            double e1 = Math.exp(r1 * t);
            double e2 = Math.exp(r2 * t);
            double f = (b * e1) + (d * e2) + threshold;
            double fPrime = (b * r1 * e1) + ((d * r2) * e2);
            double nextT = t - (f / fPrime);
            tChange = Math.abs(t - nextT);
            t = nextT;
        }
        return t;
    }

    public static final double dualExponentialSum(double a1, double r1, double t, double a2, double r2) {
        return (a1 * Math.exp(r1 * t)) + (a2 * Math.exp(r2 * t));
    }

    /**
     * Solves when the decay envelope sqrt(x0² + alpha²)·e^(r·t) reaches the threshold. E.g. r =
     * -2, imaginary part 2, x0 = 1, v0 = 0, threshold 0.01: alpha = 1, amplitude ≈ 1.414, t =
     * ln(0.00707)/-2 ≈ 2.48 s.
     */
    public static final double solveUnderDamped(ComplexNumber root, double x0, double v0, double threshold) {
        double r = root.getReal();
        double alpha = (v0 - (r * x0)) / root.getImaginary();
        return Math.log(threshold / Math.sqrt((x0 * x0) + (alpha * alpha))) / r;
    }

    /**
     * Models x(t) = (x0 + c2·t)·e^(r·t), with c2 chosen so x'(0) = v0.
     */
    public static final double solveCriticallyDamped(ComplexNumber root, double x0, double v0, double threshold) {
        double r = root.getReal();
        double rx0 = r * x0;
        double c2 = v0 - rx0;
        double t0 = Math.log(Math.abs(threshold / x0)) / r;
        double tStart;
        // Fixed-point iteration, run six times, on u = r·t for |c2|·t·e^(r·t) = threshold;
        // dividing by r afterwards gives seconds.
        double t = tStart = Math.log(Math.abs(threshold / c2));
        for (int i = 0; i < 6; i++) {
            t = tStart - Math.log(Math.abs(t / r));
        }
        double t2 = t / r;
        double tGuess = t0;
        if (Double.isInfinite(t0) || Double.isNaN(t0)) {
            tGuess = t2;
        } else if (!Double.isInfinite(t2) && !Double.isNaN(t2)) {
            tGuess = Math.max(t0, t2);
        }
        double tInflection = -(rx0 + c2) / (r * c2);
        double rt = r * tInflection;
        double xInflection = Math.exp(rt) * x0 + c2 * tInflection * Math.exp(rt);
        // Same choice as the over-damped case: a deep overshoot restarts from the inflection time
        // -2/r - x0/c2 and keeps the threshold positive.
        if (!Double.isNaN(tInflection) && !(tInflection <= 0.0d)) {
            if (!(tInflection > 0.0d) || !(-xInflection < threshold)) {
                tGuess = -(2.0d / r) - x0 / c2;
            } else {
                if (c2 < 0.0d && x0 > 0.0d) {
                    tGuess = 0.0d;
                }
                threshold = -threshold;
            }
        } else {
            threshold = -threshold;
        }
        // Refine the estimate with Newton's method.
        double tChange = Double.MAX_VALUE;
        int i = 0;
        while (tChange > 0.001d && i < 100) {
            i++;
            double rGuess = r * tGuess;
            double nextT = tGuess - ((x0 + c2 * tGuess) * Math.exp(rGuess) + threshold) / (((1 + rGuess) * c2 + rx0) * Math.exp(rGuess));
            tChange = Math.abs(tGuess - nextT);
            tGuess = nextT;
        }
        return tGuess;
    }

    public static final long springDurationMillis(double stiffness, double dampingRatio, double initialVelocity, double initialDisplacement, double threshold) {
        // Roots of x'' + c·x' + k·x = 0 with c = 2·ratio·√k are (-c ± sqrt(c² - 4k)) / 2; the
        // complex square root gives conjugate roots for a negative discriminant.
        double dampingCoefficient = 2.0d * dampingRatio * Math.sqrt(stiffness);
        double discriminant = (dampingCoefficient * dampingCoefficient) - (4.0d * stiffness);
        double d = -dampingCoefficient;
        ComplexNumber root = ComplexMath.complexSqrt(discriminant);
        ComplexNumber.setRealPart(root, ComplexNumber.realPart(root) + d);
        ComplexNumber.setRealPart(root, ComplexNumber.realPart(root) * 0.5d);
        ComplexNumber.setImaginaryPart(root, ComplexNumber.imaginaryPart(root) * 0.5d);
        ComplexNumber root2 = ComplexMath.complexSqrt(discriminant);
        ComplexNumber.setRealPart(root2, ComplexNumber.realPart(root2) * (-1.0d));
        ComplexNumber.setImaginaryPart(root2, ComplexNumber.imaginaryPart(root2) * (-1.0d));
        ComplexNumber.setRealPart(root2, ComplexNumber.realPart(root2) + d);
        ComplexNumber.setRealPart(root2, ComplexNumber.realPart(root2) * 0.5d);
        ComplexNumber.setImaginaryPart(root2, ComplexNumber.imaginaryPart(root2) * 0.5d);
        return estimateDurationMillis(root, root2, dampingRatio, initialVelocity, initialDisplacement, threshold);
    }

    public static final long estimateDurationMillis(ComplexNumber root1, ComplexNumber root2, double dampingRatio, double initialVelocity, double initialDisplacement, double threshold) {
        if (initialDisplacement == 0.0d && initialVelocity == 0.0d) {
            return 0L;
        }
        // Mirrors the motion so solvers only see a non-negative displacement, flipping velocity to
        // match.
        if (initialDisplacement < 0.0d) {
            initialVelocity = -initialVelocity;
        }
        double x0 = Math.abs(initialDisplacement);
        // Seconds are scaled to milliseconds and truncated toward zero, so 0.3456 s becomes 345.
        return (long) ((dampingRatio > 1.0d ? solveOverDamped(root1, root2, x0, initialVelocity, threshold)
                : dampingRatio < 1.0d ? solveUnderDamped(root1, x0, initialVelocity, threshold)
                : solveCriticallyDamped(root1, x0, initialVelocity, threshold)) * 1000.0d);
    }

    public static final long springDurationMillisFloat(float stiffness, float dampingRatio, float initialVelocity, float initialDisplacement, float threshold) {
        return springDurationMillis(stiffness, dampingRatio, initialVelocity, initialDisplacement, threshold);
    }
}
