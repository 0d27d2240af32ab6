/*
 * Models a wave whose rate varies across a position from 0 to 1. Sorted points give a
 * piecewise-linear curve of values, its running integral gives the cycle count, and type selects
 * the shape that getOutput maps the cycle to and that getDerivative differentiates. All points go
 * in through addPoint before normalize, which rescales them and fills integrals. addPoint zeroes
 * integrals and clears computed, so normalize must run again before getIntegral, getOutput or
 * getDerivative.
 */
package unnamed;

import java.util.Arrays;

public class Oscillator {
    public String expression;
    public WaveCurve evaluator;
    public double[] integrals;

    public int type;
    public float[] values = new float[0];
    public double[] positions = new double[0];
    public double tau = Math.PI * 2;
    public boolean computed = false;

    /**
     * Inserts at the binary-search slot so that positions stays sorted; a position already present
     * gets a second point beside it, not a merge. Example: with positions [0, 1], adding 0.5 gives
     * a search result of -2 and index 1, and after the shift positions is [0, 0.5, 1].
     */
    public void addPoint(double position, float period) {
        int N = values.length + 1;
        int index = Arrays.binarySearch(positions, position);
        if (index < 0) {
            index = -index - 1;
        }
        positions = Arrays.copyOf(positions, N);
        values = Arrays.copyOf(values, N);
        integrals = new double[N];
        System.arraycopy(positions, index, positions, index + 1, (N - index) - 1);
        System.arraycopy(values, index, values, index + 1, (N - index) - 1);
        positions[index] = position;
        values[index] = period;
        computed = false;
    }

    /**
     * Interpolates linearly between the points around pos after clamping pos strictly inside 0 and
     * 1. Example: with points (0, 1) and (1, 3) and pos 0.25, the search gives -2, so index is 1,
     * m is 2, b is 1 and the value is 1.5. This needs a point below and a point above the clamped
     * pos; points at 0 and 1 cover every pos.
     */
    public double getValue(double pos) {
        double value = 0;
        if (pos <= 0.0)
            pos = 0.00001;
        else if (pos >= 1)
            pos = 0.999999;

        int index = Arrays.binarySearch(positions, pos);
        // An exact hit on any point after the first returns that point's value. An exact hit on
        // the first point leaves value at 0.
        if (index > 0) {
            return values[index];
        }

        if (index != 0) {

            index = -index - 1;

            double m = (values[index] - values[index - 1]) / (positions[index] - positions[index - 1]);
            double b = values[index - 1] - (m * positions[index - 1]);

            value = m * pos + b;
        }
        return value;
    }


    /**
     * Between points, the result is the stored integral at the left point plus the integral of m*x
     * + b from that point to pos. Example: with points (0, 1) and (1, 3), integrals[0] = 0 and pos
     * 0.5, the result is 0.5 + 0.25 = 0.75.
     */
    public double getIntegral(double pos) {
        double value = 0;
        if (pos < 0.0)
            pos = 0;
        else if (pos > 1)
            pos = 1;
        int index = Arrays.binarySearch(positions, pos);
        if (index > 0) {
            value = 1;
        } else if (index != 0) {

            index = -index - 1;

            double m = (values[index] - values[index - 1]) / (positions[index] - positions[index - 1]);
            double b = values[index - 1] - (m * positions[index - 1]);
            //area under point
            value = integrals[index - 1] + (b * (pos - positions[index - 1])) + m * (pos * pos - positions[index - 1] * positions[index - 1]) / 2;
        }
        return value;
    }

    /**
     * Applies the chain rule to getOutput's shapes: the cycle advances at the curve value plus
     * baseline, so the default sine returns that rate times tau times cos(tau * cycle). Type 7
     * ignores the rate and returns the curve's slope directly, and the square shape returns 0.
     */
    public double getDerivative(double pos, double phase, double baseline) {
        double cycle = phase + getIntegral(pos);
        double value = getValue(pos);

        value += baseline;

        switch (type) {
            case 1:  // SQUARE
                return 0;
            case 2:  // TRIANGLE
                return value * 4 * Math.signum((cycle * 4 + 3) % 4 - 2);
            case 3:  // SAW
                return value * 2;
            case 4:  // REVERSE_SAW
                return -value * 2;
            case 5:  // cos wave
                return -tau * value * Math.sin(tau * cycle);
            case 6:  // BOUNCE
                return value * 4 * ((cycle * 4 + 2) % 4 - 2);
            case 7:  // CUSTOM
                return evaluator.getSlope(cycle % 1, 0);
            default:
                return value * tau * Math.cos(tau * cycle);
        }
    }

    /**
     * Maps the cycle onto each shape. For non-negative cycles the results lie between -1 and 1,
     * and bounce lies between 0 and 1. At cycle 0.25, saw gives 0.5, triangle 1, square 1 and
     * bounce 1. Java's % keeps the sign of a negative cycle, so a negative base can push results
     * outside these ranges: a saw at -0.75 gives -1.5.
     */
    public double getOutput(double pos, double base) {
        double cycle = getIntegral(pos) + base;
        switch (type) {
            case 4:  // REVERSE_SAW
                return 1 - (((cycle * 2 + 1) % 2));
            case 3:  // SAW
                return ((cycle * 2 + 1) % 2) - 1;

            case 2:  // TRIANGLE
                return 1 - Math.abs((cycle * 4 + 1) % 4 - 2);

            case 1:  // SQUARE
                return Math.signum(0.5 - (cycle % 1));

            case 7:  // CUSTOM
                return evaluator.getPos(cycle % 1, 0);
            case 6:  // BOUNCE

                double x = 1 - Math.abs(((cycle * 4) % 4) - 2);
                return 1 - (x * x);
            case 5:  // cos wave
                return Math.cos(tau * cycle);
            case 0: // SIN_WAVE
            default:
                return Math.sin(tau * cycle);
        }
    }

    /**
     * Scales values so that the trapezoid area under the curve equals the plain sum of the
     * original values, then stores the running trapezoid areas in integrals. Example: for points
     * (0, 1) and (1, 3) the sum is 4 and the area is 2, so values become (2, 6) and integrals (0,
     * 4). With fewer than two distinct positions the area is 0 and the scale becomes infinite or
     * NaN. integrals exists only after an addPoint.
     */
    public void normalize() {

        double sum_old = 0;
        for (int i = 0; i < values.length; i++) {
            sum_old += values[i];
        }
        double sum_new = 0;
        for (int k = 1; k < values.length; k++) {
            float h = (values[k - 1] + values[k]) / 2;
            sum_new += h * (positions[k] - positions[k - 1]);
        }
        for (int i = 0; i < values.length; i++) {
            values[i] *= sum_old / sum_new;
        }
        integrals[0] = 0;
        for (int i = 1; i < values.length; i++) {
            float h = (values[i - 1] + values[i]) / 2;
            double w = positions[i] - positions[i - 1];
            integrals[i] = integrals[i - 1] + w * h;
        }
        computed = true;
    }

    /**
     * The evaluator is replaced only when an expression is given, so a null expression keeps the
     * previous one, which type 7 in getOutput and getDerivative uses.
     */
    public void setFunction(int func, String expression) {
        type = func;
        this.expression = expression;
        if (expression != null) {
            evaluator = WaveCurve.fromExpression(expression);
        }
    }

    @Override
    public String toString() {
        return "pos =" + Arrays.toString(positions) + " period=" + Arrays.toString(values);
    }

}
