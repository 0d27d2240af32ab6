/*
 * Builds six composable lambdas once at class load, each wrapping the INSTANCE of the matching
 * RulePopupActionLambda class through composableLambdaInstance with a fixed integer key. Each key
 * equals the one that lambda passes to traceEventStart; for example, lambda4 and
 * RulePopupActionLambda4 both use 808778730. The getters return the static fields, which are not
 * final, so a reassignment is seen by every later call.
 */
package unnamed;

/**
 * 类：RulePopupActionComposables
 * 描述：该对象用于定义 RulePopupActionPage 中使用的 Composable 函数。
 * 这些函数用于构建该页面中的用户界面组件，包括图标和文本等。
 */
public final class RulePopupActionComposables {

    // 单例实例
    public static final RulePopupActionComposables INSTANCE = new RulePopupActionComposables();

    // 以下为各个 Composable 函数的 lambda 表达式，用于构建特定的 UI 组件
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1475392755, false, RulePopupActionLambda1.INSTANCE);

    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1333990196, false, RulePopupActionLambda2.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1678813819, false, RulePopupActionLambda3.INSTANCE);

    /**
     * Unlike the other five, lambda4 takes a scope as well as the composer and change flags.
     */
    public static ButtonComposableFunction lambda4 = ComposableLambdaKt.composableLambdaInstance(808778730, false, RulePopupActionLambda4.INSTANCE);

    public static Function2 lambda5 = ComposableLambdaKt.composableLambdaInstance(-479129896, false, RulePopupActionLambda5.INSTANCE);

    public static Function2 lambda6 = ComposableLambdaKt.composableLambdaInstance(-428444903, false, RulePopupActionLambda6.INSTANCE);

    /**
     * 返回第一个 lambda 表达式。
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    /**
     * 返回第二个 lambda 表达式。
     */
    public final Function2 getLambda2() {
        return lambda2;
    }

    /**
     * 返回第三个 lambda 表达式。
     */
    public final Function2 getLambda3() {
        return lambda3;
    }

    /**
     * 返回第四个 lambda 表达式，底部应用栏的内容。
     */
    public final ButtonComposableFunction getLambda4() {
        return lambda4;
    }

    /**
     * 返回第五个 lambda 表达式，显示测试动作的文本。
     */
    public final Function2 getLambda5() {
        return lambda5;
    }

    /**
     * 返回第六个 lambda 表达式，显示一个图标。
     */
    public final Function2 getLambda6() {
        return lambda6;
    }
}
