package lib.kit.common.model.contact;

/**
 * Contact row: contact id, display name, index letter and one phone number.
 */
public class ContactData implements ListItem {
    public int id;
    public String name;
    public String letter;
    public String phone;

    public ContactData() {
    }

    public ContactData(int id, String name, String letter, String phone) {
        this.id = id;
        this.name = name;
        this.letter = letter;
        this.phone = phone;
    }

    @Override
    public int getType() {
        return TYPE_CONTACT;
    }
}
