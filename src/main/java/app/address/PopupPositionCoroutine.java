/*
 * Coroutine body that sets the popup's text, measures its content at natural size, and shows it
 * centred horizontally on the anchor image, either above or below it according to the PopupAnchor
 * ordinal. Every view and callback comes from the shared BackgroundBinding, whose MultiRoleHelper
 * holds the anchor side in secondary and an optional after-show callback in tertiary. The body
 * completes without suspending and returns Unit.
 */
package app.address;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.MultiRoleHelper;

import kotlin.coroutines.Continuation;
import errors.UnexpectedBranchException;
import app.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PopupPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundBinding this$0;
    public final StringBuilder $formatted;

    public PopupPositionCoroutine(BackgroundBinding backgroundBinding, StringBuilder sb, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = backgroundBinding;
        this.$formatted = sb;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance bound to the new continuation, reusing the same binding and
        // text.
        return new PopupPositionCoroutine(this.this$0, this.$formatted, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call creates a new instance and runs it at once with Unit as the resume value.
        return ((PopupPositionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing is shown after an
        // error.
        ResultUtils.throwOnFailure(obj);
        ((TextView) this.this$0.contentText).setText(this.$formatted.toString());
        // Filled with the anchor's visible on-screen bounds, which supply the left, top and bottom
        // edges used below.
        Rect rect = new Rect();
        BackgroundBinding backgroundBinding = this.this$0;
        ((ImageView) backgroundBinding.holder).getGlobalVisibleRect(rect);
        ((View) backgroundBinding.animatedFlag).measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Measuring with size 0 and mode 0 (UNSPECIFIED) lets the content report its natural size
        // before it is placed.
        int measuredWidth = ((View) backgroundBinding.animatedFlag).getMeasuredWidth();
        int measuredHeight = ((View) backgroundBinding.animatedFlag).getMeasuredHeight();
        int iOrdinal = ((PopupAnchor) ((MultiRoleHelper) backgroundBinding.background).secondary).ordinal();
        // The popup is centred horizontally on the anchor, either above it or below it.
        Pair pair;
        if (iOrdinal == 0) {
            // Example: anchor width 100 at rect.left 40, popup 60 wide and 30 high, rect.top 500
            // gives x = (100 - 60) / 2 + 40 = 60 and y = 470, so the popup's bottom meets the
            // anchor's top.
            pair = new Pair(Integer.valueOf((((ImageView) backgroundBinding.holder).getWidth() - measuredWidth) / 2 + rect.left), Integer.valueOf((rect.top - measuredHeight)));
        } else if (iOrdinal == 1) {
            pair = new Pair(Integer.valueOf((((ImageView) backgroundBinding.holder).getWidth() - measuredWidth) / 2 + rect.left), Integer.valueOf(rect.bottom));
        } else {
            // Any ordinal other than 0 or 1 throws here.
            throw new UnexpectedBranchException(0);
        }
        int iIntValue = ((Number) pair.component1()).intValue();
        int iIntValue2 = ((Number) pair.component2()).intValue();
        ((PopupWindow) backgroundBinding.popup).showAtLocation((View) backgroundBinding.holder, 0, iIntValue, iIntValue2);
        // This callback runs only once the popup has been shown.
        Function0<Unit> function0 = (Function0) ((MultiRoleHelper) this.this$0.background).tertiary;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
