/*
 * Holds one public string field, data, and has no behaviour of its own.
 */
package in.cynono.activity;

public class Login {
    public String data;
}
