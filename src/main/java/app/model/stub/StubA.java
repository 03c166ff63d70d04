/*
 * Empty public class that declares no fields, constructors or methods.
 */
package app.model.stub;

public class StubA {
}
