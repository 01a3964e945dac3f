package app.edition.form.viewmodel3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.zomato.commons.network.Resource;
import com.zomato.library.edition.misc.models.EditionGenericListResponse;
import com.zomato.library.edition.misc.models.EditionSpaceData;
import com.zomato.ui.lib.utils.rv.data.UniversalRvData;

/**
 * A form page's rows and buttons come only from a successful result: loading and errors give null,
 * a success without a body gives no rows, and a success with a body always ends with a space row.
 */
public class EditionFormViewModelMappersTest {

    private static Resource<EditionGenericListResponse> result(Resource.Status status, EditionGenericListResponse data) {
        return new Resource<>(status, data, null);
    }

    @Test
    public void rowsOnlyForASuccessAndEndingWithASpaceRow() {
        EditionFormViewModel.ListMapper mapper = EditionFormViewModel.ListMapper.INSTANCE;
        assertNull(mapper.apply(result(Resource.Status.LOADING, new EditionGenericListResponse())));
        assertNull(mapper.apply(result(Resource.Status.ERROR, new EditionGenericListResponse())));
        assertTrue(mapper.apply(result(Resource.Status.SUCCESS, null)).isEmpty());

        List<UniversalRvData> rows = mapper.apply(result(Resource.Status.SUCCESS, new EditionGenericListResponse()));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0) instanceof EditionSpaceData);
    }

    @Test
    public void buttonsOnlyForASuccess() {
        EditionFormViewModel.ButtonsMapper mapper = EditionFormViewModel.ButtonsMapper.INSTANCE;
        assertNull(mapper.apply(result(Resource.Status.ERROR, new EditionGenericListResponse())));
        assertNull(mapper.apply(result(Resource.Status.LOADING, null)));
        assertNotNull(mapper.apply(result(Resource.Status.SUCCESS, new EditionGenericListResponse())));
    }
}
