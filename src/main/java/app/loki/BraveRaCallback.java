/*
 * Contract for code that serves one view type in a Loki adapter: it is attached to the adapter,
 * reports that type, and binds holders either fully or with payloads.
 */
package app.loki;

import com.renvovia.loki.LokiBaseHolder;
import com.renvovia.loki.LokiViewAdapter;
import com.renvovia.loki.lopt.component.IBraveRaData;

import java.util.List;

public interface BraveRaCallback {
    void attachAdapter(LokiViewAdapter lokiViewAdapter);

    int getViewType();

    void onBindViewHolder(LokiBaseHolder lokiBaseHolder, IBraveRaData iBraveRaData, int position);

    void onBindViewHolderWithPayloads(LokiBaseHolder lokiBaseHolder, IBraveRaData iBraveRaData, int position, List<Object> list);
}
