package app.barcode.content;

/**
 * Subclassing fixes PersonName as the type argument, readable at runtime despite erasure.
 */
public class NameTypeToken extends e.g.d.b0.a_2<PersonName> {}
