/*
 * Keeps a calculator's formula as text and republishes three display lines after every key. input,
 * delete and clear edit the formula and call update, which evaluates it for a live preview.
 * calculate freezes the answer in result, and while result is set the next key either goes on from
 * it or starts over.
 */
package com.valtaza.calculator.general;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;
import java.math.RoundingMode;

import stark.common.basic.lifecycle.BaseViewModel;

/** Calculator state: the typed formula, the running preview and the result after "=" (BigDecimal). */
public class CalViewModel extends BaseViewModel {
    private static final String ERROR = "Error";
    private static final String OPS = "+-×÷";
    private static final float SIZE_BIG = 40;
    private static final float SIZE_SMALL = 24;

    public final MutableLiveData<DisplayText> formulaData = new MutableLiveData<>(new DisplayText("", SIZE_BIG));
    public final MutableLiveData<DisplayText> resultData = new MutableLiveData<>(new DisplayText("", 0));
    public final MutableLiveData<DisplayText> previewData = new MutableLiveData<>(new DisplayText("", 0));

    private final StringBuilder formula = new StringBuilder();
    // The value shown after "=", or null while typing
    private String result;

    public void input(String s) {
        if (result != null) {
            // After "=", an operator goes on from the result, anything else starts anew
            formula.setLength(0);
            // After "=14", "+" gives "14+" but "7" gives "7"; an Error result never carries over.
            if (OPS.contains(s) && !ERROR.equals(result)) formula.append(result);
            result = null;
        }
        int len = formula.length();
        char last = len > 0 ? formula.charAt(len - 1) : 0;
        if (OPS.contains(s)) {
            if (len == 0) {
                // At the start only "-" is taken, as the first number's sign.
                if (!s.equals("-")) return;
            } else if (OPS.indexOf(last) >= 0) {
                // Replaces a trailing operator, so "5+" then "×" gives "5×"; a lone leading "-"
                // stays as it is.
                if (len == 1) return;
                formula.setLength(len - 1);
            }
        } else if (s.equals(".")) {
            // Walks back to the current number's start. A second dot in that number is dropped,
            // and a bare dot gets a 0 first, so "12+" then "." gives "12+0.".
            int start = len;
            while (start > 0 && OPS.indexOf(formula.charAt(start - 1)) < 0) start--;
            if (formula.indexOf(".", start) >= 0) return;
            if (start == len) formula.append('0');
        }
        formula.append(s);
        update();
    }

    public void delete() {
        // After a result, delete clears everything instead of editing the frozen formula.
        if (result != null) {
            clear();
            return;
        }
        if (formula.length() > 0) formula.setLength(formula.length() - 1);
        update();
    }

    public void clear() {
        formula.setLength(0);
        result = null;
        update();
    }

    public void calculate() {
        if (result != null || formula.length() == 0) return;
        try {
            result = format(evaluate(formula.toString()));
        } catch (ArithmeticException e) {
            // Division by zero lands here.
            result = ERROR;
        } catch (NumberFormatException e) {
            // Not a whole expression yet: "=" is ignored
            return;
        }
        formulaData.setValue(new DisplayText(formula.toString(), SIZE_SMALL));
        previewData.setValue(new DisplayText("", 0));
        resultData.setValue(new DisplayText(ERROR.equals(result) ? result : "=" + result, SIZE_BIG));
    }

    private void update() {
        formulaData.setValue(new DisplayText(formula.toString(), SIZE_BIG));
        resultData.setValue(new DisplayText("", 0));
        String preview = "";
        String f = formula.toString();
        // The preview skips a trailing operator, so "12+3×" previews "15".
        if (f.length() > 0 && OPS.indexOf(f.charAt(f.length() - 1)) >= 0) f = f.substring(0, f.length() - 1);
        // Only a formula with an operator in it has a running value to show
        if (f.length() > 1 && indexOfOp(f, 1) > 0) {
            try {
                // Any failure, such as "5÷0", leaves the preview empty.
                preview = format(evaluate(f));
            } catch (RuntimeException ignored) {
            }
        }
        previewData.setValue(new DisplayText(preview, 0));
    }

    private static int indexOfOp(String s, int from) {
        for (int i = from; i < s.length(); i++) {
            if (OPS.indexOf(s.charAt(i)) >= 0) return i;
        }
        return -1;
    }

    // × and ÷ before + and -; NumberFormatException when the text is no whole expression
    private static BigDecimal evaluate(String s) {
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal term = null;
        char op = '+';
        int i = 0;
        while (true) {
            // A leading "-" belongs to the first number, so the operator search starts after it.
            int end = indexOfOp(s, i == 0 && s.startsWith("-") ? 1 : i);
            if (end < 0) end = s.length();
            // An empty piece, as after "5+", throws NumberFormatException here.
            BigDecimal n = new BigDecimal(s.substring(i, end));
            if (op == '×') {
                term = term.multiply(n);
            } else if (op == '÷') {
                // Quotients keep 20 decimal places; a zero divisor throws ArithmeticException.
                term = term.divide(n, 20, RoundingMode.HALF_UP);
            } else {
                // + and - move the pending term into sum, while × and ÷ fold into the term:
                // "2+3×4" ends with sum 2 and term 12, giving 14.
                if (term != null) sum = sum.add(term);
                term = op == '-' ? n.negate() : n;
            }
            if (end == s.length()) break;
            op = s.charAt(end);
            i = end + 1;
        }
        return sum.add(term);
    }

    private static String format(BigDecimal v) {
        // toPlainString keeps "100" from showing as "1E+2"; 1÷3 shows "0.3333333333".
        return v.setScale(10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
