/*
 * Parses bid JSON with fastjson into BidResponse and checks the key mapping: seatbid to seatBids,
 * bid to bids, nurl to noticeUrl, lurl to lossUrl and nbr to noBidReason.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import org.junit.Test;

public class BidResponseTest {
    @Test
    public void parsesABidResponseAndANoBid() {
        String json = "{\"token\":\"t-1\",\"seatbid\":[{\"bid\":[{\"price\":1.25,"
                + "\"nurl\":\"http://127.0.0.1/win?p=${AUCTION_PRICE}\",\"lurl\":\"http://127.0.0.1/loss\"},"
                + "{\"price\":\"0.5\"}]},{\"bid\":[]}]}";
        BidResponse response = JSON.parseObject(json, BidResponse.class);
        assertEquals("t-1", response.token);
        assertEquals(2, response.seatBids.size());
        BidResponse.SeatBid.Bid bid = response.seatBids.get(0).bids.get(0);
        // price is held as a string: the JSON number 1.25 becomes "1.25", and the string "0.5"
        // stays as it is.
        assertEquals("1.25", bid.price);
        // The price macro stays unexpanded; parsing does not substitute it.
        assertEquals("http://127.0.0.1/win?p=${AUCTION_PRICE}", bid.noticeUrl);
        assertEquals("http://127.0.0.1/loss", bid.lossUrl);
        assertEquals("0.5", response.seatBids.get(0).bids.get(1).price);
        assertNull(response.seatBids.get(0).bids.get(1).noticeUrl);
        assertEquals(0, response.seatBids.get(1).bids.size());
        assertNull(response.noBidReason);

        // Absent keys leave fields null rather than empty, while an empty bid array gives an empty
        // list; the numeric nbr becomes the string "2".
        BidResponse noBid = JSON.parseObject("{\"nbr\":2}", BidResponse.class);
        assertEquals("2", noBid.noBidReason);
        assertNull(noBid.token);
        assertNull(noBid.seatBids);
    }
}
