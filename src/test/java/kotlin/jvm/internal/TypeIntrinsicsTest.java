/*
 * Checks the Kotlin runtime's cast check for function types. Null, and a lambda whose arity
 * matches, come back unchanged. A wrong arity or a non-function is refused with a
 * ClassCastException whose message names the value's class and the FunctionN interface. A second
 * test pins CommandResult's toString format, in which a null message prints as 'null' in quotes.
 */
package kotlin.jvm.internal;

import static org.junit.Assert.*;

import com.velbeno.kuaishou.addfp.android.command.CommandResult;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class TypeIntrinsicsTest {

    private static void assertRefused(Object object, int arity, String type) {
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(object, arity);
            // fail() throws an AssertionError, which the catch below does not take, so a call that
            // passes the check fails the test.
            fail();
        } catch (ClassCastException e) {
            assertEquals(type + " cannot be cast to kotlin.jvm.functions.Function" + arity, e.getMessage());
            // the trace starts at the caller
            assertEquals(TypeIntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void onlyNullAndTheRightArityPass() {
        Function2<Object, Object, Object> first = (a, b) -> a;
        assertNull(TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 3));
        assertSame(first, TypeIntrinsics.beforeCheckcastToFunctionOfArity(first, 2));
        assertRefused(first, 1, first.getClass().getName());
        assertRefused("text", 0, "java.lang.String");
    }

    @Test
    public void commandResultPrintsAsWritten() {
        assertEquals("CommandResult{result=1, successMsg='done', errorMsg='null'}",
                new CommandResult(1, "done", null).toString());
    }
}
