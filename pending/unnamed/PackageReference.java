/*
 * Wraps a Java class and a module name as a declaration container. equals and hashCode use only
 * the class, so two references that differ only in moduleName are equal.
 */
package unnamed;

public final class PackageReference implements ClassBasedDeclarationContainer {
    public final Class jClass;
    public final String moduleName;

    public PackageReference(Class jClass, String moduleName) {
        Intrinsics.g(jClass, "jClass");
        Intrinsics.g(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object arg) {
        return arg instanceof PackageReference && Intrinsics.b(getJClass(), ((PackageReference) arg).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
