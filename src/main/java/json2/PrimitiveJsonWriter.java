/*
 * Writes strings, boxed Double and Float, Date and six primitive array types as JSON text,
 * choosing the branch by a type code set at construction. Arrays become bracketed, comma-separated
 * lists of each element's toString form. Strings and dates go through the options' string and
 * escape helpers.
 */
package json2;

import app.json.JsonSerializerOptions;

import java.io.IOException;
import java.util.Date;

public final class PrimitiveJsonWriter implements JsonWriter2 {
    /**
     * Codes: 0 Double, 1 Date, 2 Float, 3 int[], 4 short[], 5 long[], 6 float[], 7 double[], 8
     * boolean[]; any other code, such as the 9 used for String, treats the value as a String.
     */
    public final int type;
    
    @Override
    public final void write(Object value, Appendable appendable, JsonSerializerOptions options) throws IOException {
        switch (this.type) {
            default:
                // Any code outside 0 to 8 casts to String, so the value must be one.
                options.writeString(appendable, (String) value);
                return;
            case 8:
                boolean[] array8 = (boolean[]) value;
                appendable.append('[');
                // The first-element flag puts a comma before each element but the first;
                // {true,false} gives [true,false] and an empty array gives [].
                boolean b2 = true;
                for (boolean b3 : array8) {
                    if (b2) {
                        b2 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Boolean.toString(b3));
                }
                appendable.append(']');
                return;
            case 7:
                double[] array7 = (double[]) value;
                appendable.append('[');
                boolean b4 = true;
                // Each double is boxed to Object and unboxed again by the cast below; 0.5, for
                // example, is written as 0.5.
                for (Object o2 : array7) {
                    if (b4) {
                        b4 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Double.toString((double) o2));
                }
                appendable.append(']');
                return;
            case 6:
                float[] array6 = (float[]) value;
                appendable.append('[');
                boolean b5 = true;
                for (float f : array6) {
                    if (b5) {
                        b5 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Float.toString(f));
                }
                appendable.append(']');
                return;
            case 5:
                long[] array5 = (long[]) value;
                appendable.append('[');
                boolean b6 = true;
                for (long n : array5) {
                    if (b6) {
                        b6 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Long.toString(n));
                }
                appendable.append(']');
                return;
            case 4:
                short[] array4 = (short[]) value;
                appendable.append('[');
                boolean b7 = true;
                for (short n2 : array4) {
                    if (b7) {
                        b7 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Short.toString(n2));
                }
                appendable.append(']');
                return;
            case 3:
                int[] array3 = (int[]) value;
                appendable.append('[');
                boolean b8 = true;
                // For example, {1, -2, 3} is written as [1,-2,3].
                for (int n3 : array3) {
                    if (b8) {
                        b8 = false;
                    } else {
                        appendable.append(',');
                    }
                    appendable.append(Integer.toString(n3));
                }
                appendable.append(']');
                return;
            case 2:
                Float n4 = (Float) value;
                // JSON has no infinity or NaN, so either infinity and NaN become null. Other values use
                // toString(), e.g. 1.5f gives "1.5".
                if (n4.isInfinite() || n4.isNaN()) {
                    appendable.append("null");
                    return;
                }
                appendable.append(n4.toString());
                return;
            case 1:
                Date date = (Date) value;
                // The date's toString text goes between quotes and is escaped through
                // options.escaper, so the output is a JSON string.
                appendable.append('\"');
                String string = date.toString();
                if (string != null) {
                    options.escaper.writeEscaped(appendable, string);
                }
                appendable.append('\"');
                return;
            case 0:
                Double n5 = (Double) value;
                // Same rule as the Float case: infinite and NaN doubles become null, and 2.0 is
                // written as 2.0.
                if (n5.isInfinite() || n5.isNaN()) {
                    appendable.append("null");
                    return;
                }
                appendable.append(n5.toString());
        }
    }
    
    public PrimitiveJsonWriter(int type) {
        this.type = type;
    }
}
