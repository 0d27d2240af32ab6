/*
 * navGraph checks both arguments for null, lets the builder function configure a new builder
 * instance, then wraps the name and that instance's result in a NamedNavGraph.
 */
package unnamed;

public abstract class NavGraphBuilders {
    public static final NamedNavGraph navGraph(String str, Function1 function1) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(function1, "builder");
        androidx.navigation.c cVar = new androidx.navigation.c();
        function1.invoke(cVar);
        return new NamedNavGraph(str, cVar.a());
    }
}
