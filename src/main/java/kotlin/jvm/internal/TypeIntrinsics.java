/*
 * Checks, before a cast, that an object is a Kotlin function of a given arity, and throws
 * ClassCastException with a readable message when it is not. The arity comes from FunctionBase
 * when the object has it; otherwise from the first matching Function0–Function22 interface, or -1.
 * A null object passes through unchanged.
 */
package kotlin.jvm.internal;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;

public class TypeIntrinsics {
	/**
	 * For example, a Function2 lambda checked with pSize 2 is returned, while pSize 3 throws "…
	 * cannot be cast to kotlin.jvm.functions.Function3".
	 */
	public static Object beforeCheckcastToFunctionOfArity(Object aObject, int pSize) {
		boolean aIsFunction = false;
		
		if (aObject != null) {
			// An object that is not a Function leaves aIsFunction false and reaches the throw
			// below.
			if (aObject instanceof Function) {
				// arity of the function object, -1 when unknown
				int aArity = aObject instanceof FunctionBase ? ((FunctionBase) aObject).getArity()
						: aObject instanceof Function0 ? 0
						: aObject instanceof Function1 ? 1
						: aObject instanceof Function2 ? 2
						: aObject instanceof Function3 ? 3
						: aObject instanceof Function4 ? 4
						: aObject instanceof Function5 ? 5
						: aObject instanceof Function6 ? 6
						: aObject instanceof Function7 ? 7
						: aObject instanceof Function8 ? 8
						: aObject instanceof Function9 ? 9
						: aObject instanceof Function10 ? 10
						: aObject instanceof Function11 ? 11
						: aObject instanceof Function12 ? 12
						: aObject instanceof Function13 ? 13
						: aObject instanceof Function14 ? 14
						: aObject instanceof Function15 ? 15
						: aObject instanceof Function16 ? 16
						: aObject instanceof Function17 ? 17
						: aObject instanceof Function18 ? 18
						: aObject instanceof Function19 ? 19
						: aObject instanceof Function20 ? 20
						: aObject instanceof Function21 ? 21
						: aObject instanceof Function22 ? 22 : -1;
				// Only an exact match passes, so an arity of -1 fails for any non-negative pSize.
				if (aArity == pSize) {
					aIsFunction = true;
				}
			}
		}
		
		// The null check lets null through as a valid cast result.
		if (aObject != null && !aIsFunction) {
			throwCce(aObject, "kotlin.jvm.functions.Function" + pSize);
		}
		
		return aObject;
	}
	
	public static void throwCce(Object aObject, String pClassName) {
		String aError;
		if (aObject != null) {
			aError = VideoHandle.Strings.concat(aObject.getClass().getName(), " cannot be cast to ", pClassName);
		} else {
			// Only a caller passing null reaches this branch, since
			// beforeCheckcastToFunctionOfArity never passes null.
			aError = VideoHandle.Strings.concat("null", " cannot be cast to ", pClassName);
		}
		ClassCastException aException = new ClassCastException(aError);
		// Trims the stack trace so it starts at the caller rather than inside these helpers.
		Intrinsics.sanitizeStackTrace(aException, TypeIntrinsics.class.getName());
		throw aException;
	}
}
