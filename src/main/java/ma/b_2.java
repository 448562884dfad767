/*
 * Declares one method, i, that takes nothing and returns an Object.
 */
package ma;

public interface b_2 {
    Object i();
}
