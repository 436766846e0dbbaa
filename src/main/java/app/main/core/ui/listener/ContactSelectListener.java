package app.main.core.ui.listener;

import com.jallavio.autodial.entity.MyContacts;
import com.jallavio.autodial.ui.activity.ChooseContactActivity;
import com.jallavio.autodial.ui.adapt.ChooseContactAdapt;

import java.util.List;

/**
 * 勾选变化：重新收集已勾选的联系人并更新数量。单个勾选走 selectDial，全选走 onSelect。
 */
public class ContactSelectListener implements ChooseContactAdapt.SelectListener {
    public final ChooseContactActivity activity;

    public ContactSelectListener(ChooseContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectDial(MyContacts contact, int position) {
        onSelect(activity.adapter.getData());
    }

    public void onSelect(List<MyContacts> contacts) {
        activity.selectedContacts.clear();
        for (MyContacts contact : contacts) {
            if (contact.isChecked()) {
                activity.selectedContacts.add(contact);
            }
        }
        activity.countText.setText("已选" + activity.selectedContacts.size() + "人");
    }
}
