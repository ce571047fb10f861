/*
 * Stand-in for the data binding runtime's DataBindingComponent (3.x), which the served library
 * 1.3.1 expects the build to generate. This app binds no adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
