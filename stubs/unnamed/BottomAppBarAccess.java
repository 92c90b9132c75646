package unnamed;

import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stands in for Material 1.2.1 BottomAppBar's non-public FAB members that the BottomAppBar copies call
 * (Material has no public call for them): reached by reflection.
 */
final class BottomAppBarAccess {
    private BottomAppBarAccess() {
    }

    static AnimatorListenerAdapter fabAnimationListener(BottomAppBar bar) {
        try {
            Field field = BottomAppBar.class.getDeclaredField("fabAnimationListener");
            field.setAccessible(true);
            return (AnimatorListenerAdapter) field.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static FloatingActionButton findDependentFab(BottomAppBar bar) {
        return (FloatingActionButton) call(bar, "findDependentFab", new Class<?>[0]);
    }

    static float getFabTranslationX(BottomAppBar bar) {
        return (Float) call(bar, "getFabTranslationX", new Class<?>[0]);
    }

    static float getFabTranslationX(BottomAppBar bar, int fabAlignmentMode) {
        return (Float) call(bar, "getFabTranslationX", new Class<?>[]{int.class}, fabAlignmentMode);
    }

    static void dispatchAnimationEnd(BottomAppBar bar) {
        call(bar, "dispatchAnimationEnd", new Class<?>[0]);
    }

    /**
     * Because Method.invoke wraps what the real member throws in InvocationTargetException, such
     * an exception reaches callers inside IllegalStateException rather than as itself, unlike a
     * direct call.
     */
    private static Object call(BottomAppBar bar, String name, Class<?>[] types, Object... args) {
        try {
            Method method = BottomAppBar.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(bar, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
