package invoiceaction;

import android.view.View;

import com.lxj.xpopup.XPopup;
import com.renvovia.order.databinding.WidgetOrderDetailsPriceDetailsBinding;
import com.renvovia.order.details.widget.bills.OrderDetailsPriceDetailsBinder;
import com.renvovia.order.dialog.CenterInvoiceDialog;

/**
 * The price card's "view invoice" link: opens the invoice dialog, made on the first tap and kept
 * on the binder for later ones.
 */
public final class InvoiceClickListener implements View.OnClickListener {
    public final OrderDetailsPriceDetailsBinder binder;
    public final WidgetOrderDetailsPriceDetailsBinding binding;

    public InvoiceClickListener(OrderDetailsPriceDetailsBinder binder, WidgetOrderDetailsPriceDetailsBinding binding) {
        this.binder = binder;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (binder.invoiceDialog == null) {
            binder.invoiceDialog = new CenterInvoiceDialog(binding.getRoot().getContext());
        }
        new XPopup.Builder(binding.getRoot().getContext()).asCustom(binder.invoiceDialog).show();
    }
}
