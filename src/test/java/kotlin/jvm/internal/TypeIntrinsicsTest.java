package kotlin.jvm.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.velbeno.kuaishou.addfp.android.command.CommandResult;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class TypeIntrinsicsTest {
    private final Function2<Object, Object, Object> first = (a, b) -> a;

    @Test
    public void nullAndTheRightArityPass() {
        assertNull(TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 3));
        assertSame(first, TypeIntrinsics.beforeCheckcastToFunctionOfArity(first, 2));
    }

    private static void assertRefused(Object object, int arity, String message) {
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(object, arity);
            fail();
        } catch (ClassCastException e) {
            assertEquals(message, e.getMessage());
            // the trace starts at the caller, here
            assertEquals(TypeIntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
            assertEquals("assertRefused", e.getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void wrongArityAndNonFunctionThrow() {
        assertRefused(first, 1, first.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function1");
        assertRefused("text", 0, "java.lang.String cannot be cast to kotlin.jvm.functions.Function0");
    }

    @Test
    public void commandResultPrintsAsWritten() {
        assertEquals("CommandResult{result=1, successMsg='done', errorMsg='null'}",
                new CommandResult(1, "done", null).toString());
    }
}
