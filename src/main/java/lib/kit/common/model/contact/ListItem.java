package lib.kit.common.model.contact;

/**
 * A row of the contact list: TYPE_HEADER (a letter header) or TYPE_CONTACT (a contact).
 */
public interface ListItem {
    int TYPE_HEADER = 1;
    int TYPE_CONTACT = 2;

    int getType();
}
