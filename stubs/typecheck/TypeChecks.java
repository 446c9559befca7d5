// Stand-in for an R8-outlined cast check: reaching it means an unexpected listener type.
package typecheck;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static void rejectCast(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
