/*
 * An empty final class with no fields, methods or constructors of its own.
 */
package valrovik.com.provider.http;

public final  class EmptyHttpMarkerBeta {
}
