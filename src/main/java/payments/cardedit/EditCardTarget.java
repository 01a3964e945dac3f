/*
 * Empty marker type; the response callback holds its presenter as one.
 */
package payments.cardedit;

public interface EditCardTarget {
}
