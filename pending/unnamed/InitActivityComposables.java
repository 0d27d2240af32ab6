/*
 * Builds three composable lambdas once at class load, each wrapping the INSTANCE of an
 * InitActivityLambda class through composableLambdaInstance. The integer key given for each
 * matches the key that lambda passes to traceEventStart. The getters return the static fields,
 * which are not final.
 */
package unnamed;

/**
 * InitActivityComposables()
 *
 * 此文件包含初始化活动中可组合函数的lambda表达式。
 * 它用于创建可重用的可组合函数，以构建初始化活动的UI界面。
 */
public final class InitActivityComposables {
    // 单例实例
    public static final InitActivityComposables INSTANCE = new InitActivityComposables();

    // 保存可组合lambda表达式的字段
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-543161419, false, InitActivityLambda1.INSTANCE);

    /**
     * lambda2 and lambda3 take three arguments (scope, composer, change flags), unlike the
     * two-argument lambda1.
     */
    public static ButtonComposableFunction lambda2 = ComposableLambdaKt.composableLambdaInstance(-90102749, false, InitActivityLambda2.INSTANCE);

    public static ButtonComposableFunction lambda3 = ComposableLambdaKt.composableLambdaInstance(1001988889, false, InitActivityLambda3.INSTANCE);

    /**
     * 获取lambda表达式以显示图标。
     *
     * @return 显示图标的lambda表达式。
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    /**
     * 获取lambda表达式以显示“下一步”按钮的内容。
     *
     * @return 显示“下一步”按钮内容的lambda表达式。
     */
    public final ButtonComposableFunction getLambda2() {
        return lambda2;
    }

    /**
     * 获取lambda表达式以显示隐私政策。
     *
     * @return 显示隐私政策的lambda表达式。
     */
    public final ButtonComposableFunction getLambda3() {
        return lambda3;
    }
}
