package app.label;

import java.io.Serializable;

/**
 * Serializable holder for additional style data.
 */
public class StyleData implements Serializable {
}
