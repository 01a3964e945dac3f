/*
 * Plain holder of three strings, with public fields and no logic.
 */
package app.data;

public class StringTriple {
    public String first;
    public String second;
    public String third;
}
