package lib.kit.common.model.contact;

/**
 * Letter header row, e.g. "A", above the contacts whose names start with it.
 */
public class LetterHeader implements ListItem {
    public String letter;

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
