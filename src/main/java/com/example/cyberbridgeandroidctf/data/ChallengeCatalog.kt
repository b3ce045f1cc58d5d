/*
 * Holds the app's fixed set of challenge definitions in one singleton and offers a way to find a
 * challenge by its id. The object builds a read-only list of Challenge values on first access. It
 * then derives a total from that list plus one extra challenge, which is known only by a constant
 * id and is kept out of the list. Lookups scan the same list, so the list, the total and the
 * lookup always agree on which visible challenges exist. After initialisation nothing here
 * changes, and no call order is needed beyond touching the object. The encoded hint, walkthrough
 * and hash strings are only stored and passed along in this file; nothing here reads or decodes
 * them.
 */
package com.example.cyberbridgeandroidctf.data

import com.example.cyberbridgeandroidctf.model.Challenge
import com.example.cyberbridgeandroidctf.model.Difficulty
import com.example.cyberbridgeandroidctf.model.VulnCategory

/**
 * As a Kotlin object, this has one instance per process. Its properties are set up once, when it
 * is first used, and every caller then shares the same list and the same total. None of its
 * members can be reassigned, so callers can hold on to the list or to any Challenge taken from it
 * without it being swapped out later.
 */
object ChallengeCatalog {

    /**
     * The display names carry their position as a prefix, from "1." to "11.", so reordering,
     * inserting or removing an entry means renumbering the names by hand to keep them in step.
     * Each entry pairs two hintCiphers strings with one walkthroughCipher string and a hashHex
     * value. Those values belong to that entry alone, and copying them to a different id would
     * break it. Every hashHex here is 64 hex characters, which is 32 bytes. The list is built
     * once, when the object is first accessed, and is exposed as a read-only List. This property
     * must stay declared above totalIncludingHidden, because object properties are initialised in
     * textual order and that count reads all.size. With the eleven entries shown,
     * totalIncludingHidden works out to 11 + 1 = 12. Adding a visible challenge here updates that
     * total automatically, with no separate counter to bump.
     */
    val all: List<Challenge> = listOf(
        Challenge(
            id = "hardcoded-secret",
            name = "1. Buried in the Bytecode",
            category = VulnCategory.STORAGE,
            difficulty = Difficulty.EASY,
            tagline = "Somewhere in this app's compiled code sits a secret that never appears on any screen. Find it.",
            hintCiphers = listOf(
                "GTH+g65ORtSJMWP9htpLGNtbWfSkJIXfVGQxklB3azYdOss3SN4mKFxuXUMPpsR6f1epf4gyThNnmy17c8cBlOltI7JH/v9M8bsOdQPlze97CGe+H9mB5pGMQYeFzgqL",
                "DJKdIZhMuO+xBeYzk0pSb2he40cvManAZCuy7SoAqv1/fX4RKG/Jt37Hm+DS2Wlvt82JXf+/uF9r84k6p3r+HqhpJ3TWwO+DsuDTs9Cb9GX7t4vLz2t+g73P1vsVbYUKd1zdJA5vsydK3LESrAOl+mVWcyXa6cK68MoX7Art488wDy4MBoVeoKMlnIVLN1Dr",
            ),
            walkthroughCipher = "TJq1tZAR/fbmv5m4MHtkx57laGPn07qea+GBZr3NRhKP5Aouz6uUR4fD/cO7ZpldyfQMpxWAFTg5sf1P53vV2YKkesz5BTw5hOAE7JZ2Rj+0gfXHp02BIy/68o4QjmIsAqj3BktMDqo5dlvfpPwZe/qVNvyTkA+W5DGDtAIsiOnNdd1nN+fIa/fbKMpEvWu0/HMm9IO0pBTcAisa9D9zJaf4LxNJOsXiEea/53KbvDirFw9y5ygyGIRu/ASAKtT/oMIpQIoR67Z3eQmckQ7kusZgTusMDOrO/a5cOZGE4OfOviQtkdbyAut05lU/vbUi",
            hashHex = "13423bdcc597d9845925e66416fb5e07919683bb35d22317ecb9e834167a85ea",
        ),
        Challenge(
            id = "logcat-leak",
            name = "2. Loose Lips (Logcat)",
            category = VulnCategory.LOGGING,
            difficulty = Difficulty.EASY,
            tagline = "This screen has a \"Generate Session Token\" button. Think about everything else that happens on a phone whenever an app runs - not just what's on screen.",
            hintCiphers = listOf(
                "8pCCi2vZNiOZouVI1sQf7F6yENoVMANc2k51RL3DDlZL1HB99HkjHit3N8eHrZiTsSNVCAGQ+QGryYg7mE/tM7Y3B+F05MlMeyWRSR+dm5PXR3vlS1Gf9YxN3C7DtbET",
                "rOrIqY7P5mc7d7MvMuZU824FU6zZ5WIuMCyBsGGOkZIMh5y8eVJtW5N/HulQ8B1vTpGpWRM2Jj576NF6yuTIkmUjtHtFv3VREQ39DmUDlwlnYDhdmCRqKXXv/OauPqwF",
            ),
            walkthroughCipher = "2S1AyJNRoOptDUz5sLGeHijXEgAXwMQD2AsiWPZWQ6TKpUgMYXUw33sRjCG3T3PoXVO7Usx0Hyu2tck+PO9r6CNF38ePRKem3W3/NMikLUuMzEb6Nz7IcKzSa0oMxaN8UvFJuUysxYzWnrQsSwfvv1v2U7f0sNVIsJxEGOBH0VNF7qMlXVotYuIrIRkbb5G9jBvnHiPF7aha6bn+nVDG/b7MrX4fx+aZszYPRcfdvOxvE4yuXMkUB6sM3dwdWmirKPg4RMbfEcxvBc3muqHwrA==",
            hashHex = "81d21277891ccb60e6fc13049eba146b149c0efd4ac1b724543976fa835d3395",
        ),
        Challenge(
            id = "sqlite-secrets",
            name = "3. The Unlocked Database",
            category = VulnCategory.STORAGE,
            difficulty = Difficulty.EASY,
            tagline = "Opening this challenge quietly sets something up behind the scenes. Apps often keep their own private data close by on the device - see what you can find.",
            hintCiphers = listOf(
                "dwL1gMLF278/cm4g2eUwouw1+oizyBIwvvnwbD7ECwTjErnj+Ls4jzQaHg2Srt0wBQ6O6xlME0iM1qeS+MqlSUOdnQZLhVTEkMTeRUi/l7gRR9bXrY9v9mm773zHBiJt",
                "FZRmg+qyap38LkFR9lPhBSQWZ9SbXyQfY4n5C772hTBd6sdJWhQwo6UKVdvQ+DmM8AoFolP3QYVWHTIz54CJV3KCyW0Yp3ACdKHtkPnRUqsgi9mlaIXmEsouP2q4uwfZ9KnQ6KItf2EZLyeYSZ7Evg==",
            ),
            walkthroughCipher = "V4wcVCtLC6Na9+FvlxyzyjU55MZJfTKtX2cRTwlJ2Wpu8JQHxuAd2r/yBp8MrvPi06IkT/dtu9+lzGod0fhbZdVH0LjjLr6ISY+ptyeabtnZV4e0Z6WUNResMQPC9soTcb9WNtfMaP507iNlMAIrXDzSnp4H4IjrhfchhxeZLukC2p2Am1clXN3JQxhd5ltc1VpMwlQ995QOu8GA4C6bLZd7DdaCyKQ4THuho13VJKGQI/4mIkLsg4u6M4RyOJCPjtiHdzcO6wDIbLg4C39gXi17wYldTGDiGonBM3xzWgvuAyNM44xQZPDY2DPFOuOxQPb5hJOkwoLy0ZIJuWr2+JH6VKT45Jxf2NBTqIdJ3ZI6L0oOm3u1i6YT3i2vH2Cq",
            hashHex = "1717ce01a228456f389707642f0c677ac2479be3e5aa32556bd5d47ef21df077",
        ),
        Challenge(
            id = "shared-prefs",
            name = "4. Settings You Shouldn't See",
            category = VulnCategory.STORAGE,
            difficulty = Difficulty.EASY,
            tagline = "This screen syncs some settings. Where do you think those settings actually live?",
            hintCiphers = listOf(
                "8evwmZE5MOTUUnqkZykQtNjLNJSMJ+MvN4+f+JHbLlMlZf7tf267IQdKMDIb+u98qEbNFVDBvqSwbnIwhUsejNhdvLCW+HC+foehiQqFRnHp8CdP4MYl5QDclicWhMND",
                "5bWZPbg2ZZCA7wIXc6LI/HOjnIioqETpGyqEMA4wZ9Mj06Yh/DzRSVzGFksue+WRhvEs5WGfXSv7As1lt7HHWlLK0d1owondUhpe4mBG6jmB40mGlglLGZTYPZFbEvly",
            ),
            walkthroughCipher = "V4wcVCtLC6Na9+FvlxyzyjU55MZJfTKtX2cRTwlJ2Wrj6aNBnkXVbZ0kEjDsOFFrsdUhk5g0rChBJWkg6r4biUnm9UXzmj/bqjfqd8/Ghf6QDVsjcJXq8npMtjGlYRQQMYv2NUb3XgvyGCv5NEQDDvq/A8wjYDJ685D6M1aSUfmn5c6w4dBCMlCqRXBmkL8Zgjm5ethLbxHCqtAcS1v7ozeHQJH0Uiue5NAuzCmV2C67SeS5izeysN7Do3R0f4E4savsvxvyVV0MzthrbRP0V0yImOYOXC+16smOJ8QFUUzKVP2CRZCZbNYAQ0zFUvxfeoV4+RA1/63m3EWcg72dOA==",
            hashHex = "dea123784da7d9efcf82b18619ab38713330b530d41c805720c8fe1f9ae910a4",
        ),
        Challenge(
            id = "broadcast-unlock",
            name = "5. Anyone Can Broadcast",
            category = VulnCategory.IPC,
            difficulty = Difficulty.MEDIUM,
            tagline = "Somewhere in this app, something is listening for a signal - and it doesn't check who's sending it.",
            hintCiphers = listOf(
                "fSwAu8NKPqM+DRb2UME++XVAu9+BBccEOO6QnmDjbJ4wvjDYs3aWwrN1oai5fB76yH5o81mNVS+hKv/ZqMDurXPM8s2syZX9KQdLXb/xTRgeLmi8GGeFoqx8hc4FYPZ5dl0P0NFDnFwgPh8AOJX5cbT4wBQIgmW+Dcn5ryxhhQwdTePXhCk05cmdNAbK09VC",
                "KObHLyDhbRv0iAwed4guqgVfiV8lC+L/6+SRhtrdXi8Uw4U6HoITi2f8yaK4YZmxoWOKNBZo4wLbjdxbSvv/onYZHvAiKGwrAfrE3CDAB/vZguWJuC5EV65bOVbavMWQYYSK5bek16pGjhnD8F3ZqIXJ3JYypf5TpnhWcuq8gK0=",
            ),
            walkthroughCipher = "ZVOn+uHAe3zNElXvia5ap0G5btg48RQ8dbcQOrV7giIFICyEgzTKn9m95WXRYKCl+3mEaOYrVq4KkfPhcFXvYTc0ZfblDzM0jpKeDpIq9tWVtXV1+CD78ASMLnI2502P/n1jtfGKA/Q1QjsjnkvVToyQLbGcUbFtC7BGIdiN9gb+MqW3zFZCoYChqL6QXZ4oWZx83uI89g3FLjd4Q5oNnEFCwarnqvA6lDrmhGzOCfTEAi1j0A+mq/9sfDz/1hH2fD1pxXsqEZiPWQjNU2syhblch5/Pgqsk5OnC0nUWoObl/Oia1OHp9n3VZXPwcHnUII2AIZ3YF1Qvw2OlpZFbJVdMRaU3H6J62UHT1ABwicjIkoje9M4XVky+v8ZKi6w3/Ivh6J0a0fSb2b67UHjM3eaxY96bYsX+acLZG/isfsU=",
            hashHex = "a03e1102519ca06d0d05f690c53573989a75088e1beea47c726abd93aa92597f",
        ),
        Challenge(
            id = "extras-required",
            name = "6. Extras Required",
            category = VulnCategory.IPC,
            difficulty = Difficulty.MEDIUM,
            tagline = "This screen won't show you anything interesting if you just open it normally. It's expecting to be handed some specific information when it's launched.",
            hintCiphers = listOf(
                "hd1un0nqU6KzgHiHc+iYD5Y3PdzE33aTuHYghFJ5kJYFZRJSJmQKHIHcO5aK6zhc69OJusgE/7yHK8xvHygyAVJD9UrjP4Py70anHFNi6pZrUXxGjdcjrRRR1DnbSAD5iFHOKPL+K8UeuoCGmArBsA==",
                "mWifOtHMceCz22YYMxGxc5YDAz9F82XP0t62Gp/L6g5/LnoU6a6LnYn2TmGpGTKIXdxkG/w/ybCLj+pYx/Mm6T/vxKO56sXx1O92kcBnTmrPvtg+mDO3d1ll5DNpqpfv03Ut7pX0QyClz6iyyf7XfExSI/+g9+frWE0mCDpqZGtdkgOIYbRY+dpdg+iIGjmFRkwHv81kvMM/tXg7feVVP5dGcDszJ5ojJQ/oji5TKb4=",
            ),
            walkthroughCipher = "ZVOn+uHAe3zNElXvia5ap01GSriEqmkEmD2zNlSvW5UYRlOidZABeHEpjsBrSx6T8H9n9TjRv01o1e0/0AkEHiIWy7YTYAaxE8bi+7Uzj2PHREmt3+xOcDYoRSv6f/I25nYLj8Iq0mdN54fdC6nAyrL97OdwJvv5UEoSBlAHgo50iNkD/OxmR+TkS+zh6Yr+IJsC+o3UUFTOYzK8uMZ38YI5uXrYS28RwqrQHEtb+6ML6+xGWOQ4eAeELpu/NecyOCIygR+uEp89pCJnNWh8QaN9voWPZDPBK1oGzE1JJAhvIOE9RGcNJPJP52/MJcvI1A/Td+BB80gwjUtuR/wH1OqVCHPb+5SLBeaM8nnb89O6wFbcSpJzjXkZUy6m2b11vmOcFANPf2R+oqT5IaBKOf/vDyfDeNDhpIDxh0sJt0FdLT5ecjH4FBHBCJckSUHkUolYe9dzdjdjBQ1N0Emsj494yW6FbiIcwSiDDGEsizIEG0qNgeyq+hVg0ePZ070n",
            hashHex = "27bb79a098185ef28717b07cb0c17506b19a795780480bb6f93677d200bae158",
        ),
        Challenge(
            id = "content-provider-sqli",
            name = "7. Notes with a Problem",
            category = VulnCategory.IPC,
            difficulty = Difficulty.HARD,
            tagline = "This app has a small notes feature. Notes apps store their data somewhere queryable - and not every query out there is handled carefully.",
            hintCiphers = listOf(
                "BgO/zScvNTyuvxsM5TtFU+C5MrQO2XUrm7IPNXINYKh/b9zE0MKSpP044fE95fllgBKWw8rqMXQ+uv52OKuWUCXTZ97brvxdOuzbb4NpnkvOPJr8ZIfUnb3ATojSMotsFbyFrOI+sZ1k5nkgTaoPKKUGrSOPI12wdmx6W2x4kDvWRYCsQ5IdCDE6joziNuYa",
                "XRBOMC7pSG4aVXMbm1v5RHKOHLjJnsx037lxuy/qMkc1hNUG4LC7MyHbcVQOfdo+t7sdC2i5PCyoFllrN43dO0GA7cxIOIUVR0uhJaasHJUPH0cZZTaEH4BCPjEVaJhKLk1O9sUWnjYPIBCg0Y7ekdA12jwzX+sM7rkdzm28b45F5Gi0vrYLF6Cx5uQndP4yxFjdFH9L8JPuWP/K2XhtpypeOLTSubfl/hVWEDmPSjTQgRzN8WPM4DWuPzwzE6CS",
            ),
            walkthroughCipher = "ZVOn+uHAe3zNElXvia5ap1Ceanb/SdtwRKj1Cxl9lMb2WP+gO224NK+cj8pmIZ2cA4nrAIcaAFNllqxQZAHu8A5b+Cc1tH6uJ/VggakO7Hr9k1NVH9nLuiXBpiuy7qU59voMUlTCvnI5PmfKPQcSAsDjYUIIA+t6ReJSRF9QRPOawfpTwTMTAF0R/sqKDN+XwaAdDz6aCtoGhWk/nNDbK+KeW4zPwFOSASGebO89p2vKLX+ax16QJywfsfw3RRDS3XdvdZWeCGiUnnnO5mx8Wt8lOr9xyfum+eCOUEFaZvkwyHcIoThhuix3MK9KOirAS7wDzLGRZs/j9xUSuBDau80ab/mskWu73gvve6bz/SbvXS0A92qRolGINa23fk4liVsSmFWaBC+GoOaIjcB72P03LUWIqCM0G8Y3j/9B5QMN5Q3nxhGEaI0z3dUUz4zyR3vsks7kJEtFaHb4aCqtybWQUqb7Al4Nbbdx6HgiFLpow1x3GLqgFdEZ8M2++X8KfprdH6rXUPigRyChzYFnK1/7Cfzdf2UWxEAw2qEt27Vnr/Y4euxuI3NFQmWCFnL8B9MSzOlWlIYEQ19+Zmxs2tzMJ3V/IHKYs9P78bMYsATh/O743ctpZ7nmovBOeV+c0IEczfFjzOA1rj88MxOgkg==",
            hashHex = "bf8625028393273f6953499c9fa96e172a90482b2aaa76756042d5297b2083ed",
        ),
        Challenge(
            id = "deep-link-bypass",
            name = "8. The Admin Panel Deep Link",
            category = VulnCategory.IPC,
            difficulty = Difficulty.MEDIUM,
            tagline = "This app can apparently be opened from a link. Links carry more than just \"open the app\" - see what else they can carry.",
            hintCiphers = listOf(
                "9N56ksGqksR1iXWFV50B49AopNCfUOV7Mhe3PtIrIkr+xc4Pk0N/0ld8HmUBgWsMHTXZNaisynt7IvIfjAJ/7jo+2RkNRxdKLn/83viV8fMUWtx4b73ZERm38JUtJsL9utykSSkjIjeIth1gXCAfYiTmpxNKc6BAPy1DJL6HwIg=",
                "9JX1L1qEpzoPLETs4oal1afxEnlEgh5XvIub+siuGBJ/6YootfLlmRs9/48rR/KXeOonVhNo2Pr41r/k/Hdp234nJuppg7g7LotjNSrwDIzPkT9Vc2c7tZenEEitKU9a7joRsgxV2du0jdktdAbo3VkMeVIWF7d3gVUAjxXID/4yVSyoILQLHoJy5r8CwCev0IEczfFjzOA1rj88MxOgkg==",
            ),
            walkthroughCipher = "ZVOn+uHAe3zNElXvia5ap01GSriEqmkEmD2zNlSvW5W3AbhO0Imk3M8pxGumHGmF2vp6PSlpxkeWC7nwo3QalOGUhDpdo175gwP2VShR/V52OclrzK5c1ymeWKCV5F4K4A6dXPPO3XiLb0Gwwm9E3EVrWtKVO2/kgppmGAomeqGgRvsD9gnsfjK9SPAB83JEC+HOEwpu368NjqASB9/HMovoLcy25dUcvfDUvmHzpcmnm3WVjqitVf23RMPmGtxzcEVCxnZQZUMQ8oJHyaJ0TSARTI52v3M8E3pCyg4kcwn/XOcgJQb2HN61wtAayNBgeVVEvDAKdT2NUgYbCNjN/fo5GYTcVAzlAQhS0In29EHV04iOiZptLbJn956E9JCi0CWkqILBizUYQLHYj5DatQ==",
            hashHex = "358416eb66faf7249c342771c6996d9edb0e454b186d54b11fc321187e4998ec",
        ),
        Challenge(
            id = "blind-forwarder",
            name = "9. The Blind Forwarder",
            category = VulnCategory.IPC,
            difficulty = Difficulty.HARD,
            tagline = "There's a screen in this app that's happy to hand off whatever it's told to. There's also a screen it should never be possible to reach directly.",
            hintCiphers = listOf(
                "xf89/t9m26LMdEKphbt4UrnePdIzRFSxPbG08o52ONT6GsrNnX1oHTdcvnwSJLn5CQR2lhrWHkxBrP1gfIl/8KcLZq0mWt6AmyAAd2rJgEkqy7WtImmNm39Kf2BitSGrsbP2yRbRicP+Bx7dZOOYvyygaI0NZmVn9WGHxvrEM1masuETNukwhS9fFhD8BbEw",
                "f1OvS2DihtSDLAfBU4nM/grNTxzSdSX6clobDsaj2XPLUHpDtyuvA1iI2Iv6V024R/s+Go1h6BkfaanSxDUiY/+IEFvMN3L8ja06eGssM+SCFs2ROakTLQbcNjmUypyuIBKcIowoFF1xN/ACNqI4/Um7HvSN18mchyiGsnGqxx9pFabLCn83Eyfzfh/zrWNHhGEBoUVqBaeeadfCJdV/b7Oha0C1HRvVQfhw4hFdQq4y2egsO6oT4MaOYmK8tG+3K9b4tshS6CxSuBbavi4xsg==",
            ),
            walkthroughCipher = "ZVOn+uHAe3zNElXvia5ap9nQU9Cdvp9wg4SA4fjmXwsLw/DUjVArtrgHakbBTLaDcVakn0iHkCGmoQgdNj+H6roSXJioCQlLP04vegCqpTLGCONOWdNAK1gHcBtzsBcosKu5ui4cGvR6Val7NtuWpy50kVQHMmJkta8UnKWyTsHtFwnw8rGYyUIH8jlCLjn1PPO6JbksjE+TGWKUbm+yepq87+nFblYYyPbEOrd54VTRIJrqoWiLyL0UbWzVVFqsxkQFCWdx5YgCY6I4n5C+DXszU50E3dMZFcKMRBoXGnIar5ivrRZ58bzRqo2S5UiBqYlAeqbizCejMPBmMC4Tms/vLoa7LqgzzIyjMK/521WmggVkgzf/IeKwQmew/kFLu8TdLC3qdvuG19x6LP//PztfvjTSVOfQMJpig8aW6ZWpiUB6puLMJ6Mw8GYwLhOaz+8uhrsuqDPMjKMwr/nbVRQIYox9GZa3L8VExeXuaR3NSKTWt/Cl5dGd6L+Qv/mDkxRMbiyvsQxrs9ztOs6y2Fvcchey35Ubz19+AYT+h8GcIYr0uGgLZxcEMsAYrv1nrJ500ndT1CIe7jspIlMjEfnogrCBAJt8TI/ea9rBFp/p8DiSXBj5y5PHnaMXyCo998owI+YQ4toz1VMS9njKySsDcCO9WYgmnjXW/tumZaclWsg8oX8fnJANsZM5xEunfZaQQQo52uR8g7vpQuvbEA5S9MrgQJ/7SSSYXrjh1fPF2UGT7QYis08rR7VhQ81P",
            hashHex = "ac2b4c45eedc306e534f1866edcb4d80e3dffcac3edadaed0237ef44b4b2f2bf",
        ),
        Challenge(
            id = "webview-bridge",
            name = "10. The Bridge Nobody Locked",
            category = VulnCategory.WEBVIEW,
            difficulty = Difficulty.MEDIUM,
            tagline = "This screen is a tiny in-app browser with some extra native functionality wired into every page it loads.",
            hintCiphers = listOf(
                "groiQv2QL1HAmRkzwdeQniq07NW8T9+9S9RgMcRqkrHMoOyQU20DgNtA6hWRDkzZyyx7NjwhL86rkvDKhWDv93quRg7iA/qrxj6veBSKKt82veKHrfwQkv9DvUvGW3Mn+8oEcJlhMpXadLmu3ZSHOGRbgzlsQ1JwJ6XfrFud1gfIKnd+UUrKcwwspV9Mckyz",
                "SEbYzu/0hDdKUF36Wy3tWj2XPJJlAsZ4iA0sA5MAx/glCTNSXoNS9xFTA+M9S9pCvbkIpQcjjV8ie1nAdr11LSp9YfGuIaFBEZ0wqgJ8Yl4la2cZdQUpD7ltRERdBXitwG/2uvyTLHxm++ZRrx6yOw==",
            ),
            walkthroughCipher = "YAMCt5WV5bpbwhsD7r+mJJXqfgtwm8j5bq6j9dqcmWbivvDzIGGU78Muy0fqQthbV0oKfwAA4Ri+EcGHSur6rXwWA4gIwov5N8kAh0cNIOn5OYB6SUZFT3BC3VMLwnTFHvcFGtKBRXut8KsFTDHCZQPf2Zp+CbrHFQZAnJKwQXa5Sk15UHWAorHxnpMuhZHPH5UshezlytdLawYsDy4lOdjhmDqu0GYa/cN3EEjguK3WE9m2DAmWo+uAnszl+/Nnz+02fDcsiYUFmndT3TOYZXFkzyIaVnEBp3kc8e97vxDwdLgJpEj2hneG4rXLNOKBF3ypfh1E3qpg+1GorYmL98TGPQ8L0S3JF7f+fqwesAU=",
            hashHex = "6239cd6f2f3beeae280813fb75c0d954e62665f68e085b43375adf4208391660",
        ),
        Challenge(
            id = "notification-extras",
            name = "11. What's in the Notification?",
            category = VulnCategory.STORAGE,
            difficulty = Difficulty.MEDIUM,
            tagline = "Tapping \"Claim Reward\" posts a notification. Notifications carry more than what's rendered on screen.",
            hintCiphers = listOf(
                "XZ2blOREn1oLpW05pFSmxvPPkuj7T0rxI+vrdn6X7wyjcuUeQZCvBbGyN0P1KKsEaWQHxiTumpOhPtSt4XdccZ0wvIVd53GLbBq8ZULJ7hgCi6O7ZxRNJnUGYLkRpjsP",
                "r8TF4pS3J52YM8KWCR3/+h9bHomssIJUmyfYEdhVrAXR3OMKFCGSeoCtuVAD9py7qJLKd5e67vXk32YJaDECX7oc9Imz+tVczXKM434gLqLzcvakWQc3fz0j3kVwak0L",
            ),
            walkthroughCipher = "7HYoqzDxXJm3bwd8nuNi5UjlLOtYVzR+9IA696hONw4mMerJW0wI+rhvzypifePvo9zlOHsN0P+ylDeCEt8A7HvvC4vixDz6nOTGXeGI9lmmL1MSaE18UmagOhbA3QIC0HJJuwlF2IawA8DTesC4DI+GDA9oAr60mk8BYrA/i1NPUBG9napB/oUi7dPKRN+ZqsFvKVQNgZErQAs/0EPsYQ==",
            hashHex = "ff851caf31d0711754369726091aea2efd5e6b77fbb2476a70f30a30e90147a3",
        ),
    )

    /**
     * This id does not match any of the eleven entries in all, so byId(HIDDEN_CHALLENGE_ID)
     * returns null. Code that handles the hidden challenge has to use this constant directly
     * instead of going through the catalog lookup. As a const val it is a compile-time String, so
     * it can be used in annotations and when branches. If an entry with this id were added to all,
     * totalIncludingHidden would count it twice: once through all.size and once through the fixed
     * + 1.
     */
    const val HIDDEN_CHALLENGE_ID = "undocumented-activity"

    // The hidden challenge is not part of [all], so it is counted separately.
    val totalIncludingHidden: Int = all.size + 1

    /**
     * Checks the entries of all in list order and returns the first one whose id equals the
     * argument exactly, using case-sensitive String equality. It returns null when nothing
     * matches. For example, byId("logcat-leak") returns the second entry, but byId("Logcat-Leak")
     * returns null. Because the first match wins, two entries sharing an id would leave the later
     * one unreachable here, so ids in all must stay unique. The scan is linear in the list size,
     * which is eleven entries as shown.
     */
    fun byId(id: String): Challenge? = all.firstOrNull { it.id == id }
}
