/*
 * Static helpers that join strings and numbers, mostly by appending to a StringBuilder, plus two
 * arithmetic formulas and wrappers for a Binder reply, a remote error and a list lookup. The
 * methods share no state. Methods that take a builder add to it in place, and their returned text
 * includes anything the builder already held.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import f.d.b.b.e.d.l0;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small string-building and arithmetic helpers.
 */
public class StringHelper {

    /**
     * Subtracts min from factor, scales by max, then adds origin: factor 3, min 1, max 2 and
     * origin 5 give (3 - 1) * 2 + 5 = 9, with float rounding.
     */
    public static float lerpScaled(float factor, float min, float max, float origin) {
        return (factor - min) * max + origin;
    }

    /**
     * Plain int sum: a total above Integer.MAX_VALUE wraps to a negative value rather than
     * throwing.
     */
    public static int sumInts(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Java string concatenation: a null prefix becomes the text null, and prefix "n=" with 7 gives
     * "n=7".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Fragment value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends in place and returns all of the builder's text, not only the new parts: a builder
     * holding a, with first b and second c, returns abc and keeps holding it.
     */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses Double.toString formatting, so 1 becomes 1.0 and values of ten million or more switch
     * to exponent form.
     */
    public static StringBuilder doubleBuilder(double value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    /**
     * Capacity only sizes the initial buffer, and the builder grows past it; a negative capacity
     * throws NegativeArraySizeException.
     */
    public static StringBuilder buildMixed(int capacity, String first, int second, String third, int fourth) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder;
    }

    /**
     * Multiplies before dividing, and the integer division truncates toward zero: factor 7,
     * dividend 3, divisor 2 and origin 1 give 21 / 2 = 10, plus 1 is 11. A divisor of 0 throws
     * ArithmeticException, and the product can overflow int.
     */
    public static int scaleAndOffset(int factor, int dividend, int divisor, int origin) {
        return (factor * dividend) / divisor + origin;
    }

    public static StringBuilder newBuilder(String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /**
     * Mutates the builder and returns nothing; the long is written in decimal.
     */
    public static void appendLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendFourStrings(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Passes message and error to V3, then returns a new RemoteException built without that
     * message or cause; the caller decides whether to throw it.
     */
    public static RemoteException remoteError(String message, Throwable error) {
        f.d.b.b.a.w.a.V3(message, error);
        return new RemoteException();
    }

    /**
     * Reads the next strong binder from reply and wraps it as an IObjectWrapper, then recycles
     * reply, so the caller must not read reply afterwards.
     */
    public static com.google.android.gms.dynamic.IObjectWrapper readBinderService(Parcel reply) {
        com.google.android.gms.dynamic.IObjectWrapper service = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return service;
    }

    /**
     * Passes field.name(), index and items to e4, then returns the element of items at position
     * callback; a callback outside the list's range makes List.get throw.
     */
    public static Object getListItem(l0 field, int index, List items, int callback) {
        f.d.b.b.a.w.a.e4(field.name(), index, items);
        return items.get(callback);
    }

    public static String buildSizedString(int capacity, String first, int second) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Same appends as buildMixed, but returns the finished String instead of the builder.
     */
    public static String buildSizedMixed(int capacity, String first, int second, String third, int fourth) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String buildSizedLong(int capacity, String first, long second, String third) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Appends one space, then the view, its adapter, layout manager and context as their toString
     * texts with labels between them; a missing adapter or layout manager prints as null. Returns
     * the builder's whole text.
     */
    public static String appendViewPosition(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }
}
