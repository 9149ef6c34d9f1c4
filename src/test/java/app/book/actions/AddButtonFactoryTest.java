package app.book.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.picker.PickRequest;

import java.util.ArrayList;

import org.junit.Test;

/** The export folder's pick request carries the extra actions and the request code it was built with. */
public class AddButtonFactoryTest {
    @Test
    public void configuresThePickRequest() {
        ArrayList<String> actions = new ArrayList<>();
        actions.add("default folder");
        PickRequest request = new PickRequest();
        new AddButtonFactory(actions, 7, 0).configure(request);
        assertSame(actions, request.otherActions);
        assertEquals(7, request.requestCode);
    }
}
