/*
 * Declares an empty public class with no fields or methods.
 */
package utilities.database;

/**
 * Java supplies an implicit public no-argument constructor here.
 */
public class DBMethods {
}
