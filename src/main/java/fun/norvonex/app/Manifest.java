/*
 * Holds permission name strings as public constants in a nested class, so other code can refer to
 * each name by field instead of repeating the literal text.
 */
package fun.norvonex.app;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "fun.norvonex.app.permission.MIPUSH_RECEIVE";
        public static final String MESSAGE = "fun.norvonex.app.push.permission.MESSAGE";
        public static final String C2D_MESSAGE = "fun.norvonex.app.permission.C2D_MESSAGE";
         public static final String PROCESS_PUSH_MSG = "fun.norvonex.app.permission.PROCESS_PUSH_MSG";
         public static final String app = "getui.permission.GetuiService.fun.norvonex.app";
    }
}
